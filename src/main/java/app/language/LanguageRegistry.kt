/*
 * Holds a fixed catalogue of languages and answers three lookups over it: resolving a code to an
 * entry, labelling an entry for the current default locale, and telling whether a code's script
 * runs right to left. Each lookup only reads the list or the default Locale and keeps no state, so
 * calls can happen in any order. Because findByCode falls back to the first entry, the order of
 * the list matters.
 */
package app.language

object LanguageRegistry {

    /**
     * The first entry is the fallback for unknown codes, so reordering changes what they resolve
     * to. Codes may carry script or region subtags such as "zh-Hans" or "pt-BR".
     */
    @JvmField val languages: List<Language> = listOf(
        Language("fa", "فارسی", "فارسی"),
        Language("en", "انگلیسی", "English"),
        Language("ar", "عربی", "العربية"),
        Language("tr", "ترکی استانبولی", "Türkçe"),
        Language("de", "آلمانی", "Deutsch"),
        Language("fr", "فرانسوی", "Français"),
        Language("es", "اسپانیایی", "Español"),
        Language("ru", "روسی", "Русский"),
        Language("zh-Hans", "چینی (ساده)", "简体中文"),
        Language("zh-Hant", "چینی (سنتی)", "繁體中文"),
        Language("ja", "ژاپنی", "日本語"),
        Language("ko", "کره‌ای", "한국어"),
        Language("hi", "هندی", "हिन्दी"),
        Language("ur", "اردو", "اردو"),
        Language("it", "ایتالیایی", "Italiano"),
        Language("pt-BR", "پرتغالی (برزیل)", "Português (Brasil)"),
        Language("pt-PT", "پرتغالی (پرتغال)", "Português (Portugal)"),
        Language("az", "آذربایجانی", "Azərbaycan"),
        Language("hy", "ارمنی", "Հայերեն"),
        Language("ka", "گرجی", "ქართული"),
        Language("uz", "ازبکی", "Oʻzbek"),
        Language("kk", "قزاقی", "Қазақ"),
        Language("he", "عبری", "עברית"),
        Language("af", "آفریکانس", "Afrikaans"),
        Language("ak", "آکان", "Akan"),
        Language("sq", "آلبانیایی", "Shqip"),
        Language("am", "امهری", "አማርኛ"),
        Language("eu", "باسکی", "Euskara"),
        Language("be", "بلاروسی", "Беларуская"),
        Language("bn", "بنگالی", "বাংলা"),
        Language("bg", "بلغاری", "Български"),
        Language("my", "برمه‌ای", "မြန်မာ"),
        Language("ca", "کاتالان", "Català"),
        Language("hr", "کرواتی", "Hrvatski"),
        Language("cs", "چکی", "Čeština"),
        Language("da", "دانمارکی", "Dansk"),
        Language("nl", "هلندی", "Nederlands"),
        Language("et", "استونیایی", "Eesti"),
        Language("fil", "فیلیپینی", "Filipino"),
        Language("fi", "فنلاندی", "Suomi"),
        Language("gl", "گالیسیایی", "Galego"),
        Language("el", "یونانی", "Ελληνικά"),
        Language("gu", "گجراتی", "ગુજરાતી"),
        Language("ha", "هوسا", "Hausa"),
        Language("hu", "مجاری", "Magyar"),
        Language("is", "ایسلندی", "Íslenska"),
        Language("id", "اندونزیایی", "Bahasa Indonesia"),
        Language("jv", "جاوه‌ای", "Basa Jawa"),
        Language("kn", "کانارا", "ಕನ್ನಡ"),
        Language("km", "خمری", "ខ្មែរ"),
        Language("rw", "کینیارواندا", "Kinyarwanda"),
        Language("lo", "لائوسی", "ລາວ"),
        Language("lv", "لتونیایی", "Latviešu"),
        Language("lt", "لیتوانیایی", "Lietuvių"),
        Language("mk", "مقدونی", "Македонски"),
        Language("ms", "مالایی", "Bahasa Melayu"),
        Language("ml", "مالایالم", "മലയാളം"),
        Language("mr", "مراتی", "मराठी"),
        Language("mn", "مغولی", "Монгол"),
        Language("ne", "نپالی", "नेपाली"),
        Language("nb", "نروژی", "Norsk"),
        Language("pa", "پنجابی", "ਪੰਜਾਬੀ"),
        Language("pl", "لهستانی", "Polski"),
        Language("ro", "رومانیایی", "Română"),
        Language("sr", "صربی", "Српски"),
        Language("sd", "سندی", "سنڌي"),
        Language("si", "سینهالی", "සිංහල"),
        Language("sk", "اسلواکی", "Slovenčina"),
        Language("sl", "اسلوونیایی", "Slovenščina"),
        Language("su", "سوندایی", "Basa Sunda"),
        Language("sw", "سواحیلی", "Kiswahili"),
        Language("sv", "سوئدی", "Svenska"),
        Language("ta", "تامیلی", "தமிழ்"),
        Language("te", "تلوگو", "తెలుగు"),
        Language("th", "تایلندی", "ไทย"),
        Language("uk", "اوکراینی", "Українська"),
        Language("vi", "ویتنامی", "Tiếng Việt"),
        Language("zu", "زولو", "isiZulu")
    )

    /**
     * A linear scan with exact, case-sensitive matching, so "EN", "" or "xx" all return the first
     * entry and the result is never null; with duplicate codes the earliest entry wins.
     */
    @JvmStatic fun findByCode(code: String): Language = languages.firstOrNull { it.code == code } ?: languages.first()

    @JvmStatic fun getDisplayName(lang: Language): String {
        // The default locale is read on every call, so a change to it changes later labels.
        val locale = java.util.Locale.getDefault()
        // For a Persian default locale the stored farsiName is returned without consulting the JDK
        // name tables.
        if (locale.language == "fa") return lang.farsiName

        val candidate = java.util.Locale.forLanguageTag(lang.code)
        // Tags with subtags such as "pt-BR" yield a name that includes the region or script part.
        val primaryName = candidate.getDisplayName(locale)

        // When the JDK has no name data it can return an empty string or the raw code itself;
        // either case falls back to the stored nativeName.
        if (primaryName.isBlank() || primaryName.equals(lang.code, ignoreCase = true)) {
            return lang.nativeName

        }

        // Some locales give names in lowercase, so only the first character is title-cased, using
        // the current locale's casing rules.
        return primaryName.replaceFirstChar { it.titlecase(locale) }
    }

    @JvmStatic fun isRightToLeft(code: String): Boolean {

        // Matching is against lowercase primary subtags only.
        val rtlLanguages = setOf("fa", "ar", "ur", "he", "sd")

        // "pt-BR" becomes "pt", and a code without '-' is kept whole.
        val baseCode = code.substringBefore('-')

        return baseCode in rtlLanguages
    }
}
