package app.language

object LanguageRegistry {

    /**
     * Codes are BCP 47 tags, since getDisplayName passes them to Locale.forLanguageTag. Script and
     * region forms such as "zh-Hans" and "pt-BR" keep variants apart, and the first entry doubles
     * as the default.
     */
    val languages: List<Language> = listOf(
        Language("fa", farsiName = "فارسی", nativeName = "فارسی"),
        Language("en", farsiName = "انگلیسی", nativeName = "English"),
        Language("ar", farsiName = "عربی", nativeName = "العربية"),
        Language("tr", farsiName = "ترکی استانبولی", nativeName = "Türkçe"),
        Language("de", farsiName = "آلمانی", nativeName = "Deutsch"),
        Language("fr", farsiName = "فرانسوی", nativeName = "Français"),
        Language("es", farsiName = "اسپانیایی", nativeName = "Español"),
        Language("ru", farsiName = "روسی", nativeName = "Русский"),
        Language("zh-Hans", farsiName = "چینی (ساده)", nativeName = "简体中文"),
        Language("zh-Hant", farsiName = "چینی (سنتی)", nativeName = "繁體中文"),
        Language("ja", farsiName = "ژاپنی", nativeName = "日本語"),
        Language("ko", farsiName = "کره‌ای", nativeName = "한국어"),
        Language("hi", farsiName = "هندی", nativeName = "हिन्दी"),
        Language("ur", farsiName = "اردو", nativeName = "اردو"),
        Language("it", farsiName = "ایتالیایی", nativeName = "Italiano"),
        Language("pt-BR", farsiName = "پرتغالی (برزیل)", nativeName = "Português (Brasil)"),
        Language("pt-PT", farsiName = "پرتغالی (پرتغال)", nativeName = "Português (Portugal)"),
        Language("az", farsiName = "آذربایجانی", nativeName = "Azərbaycan"),
        Language("hy", farsiName = "ارمنی", nativeName = "Հայերեն"),
        Language("ka", farsiName = "گرجی", nativeName = "ქართული"),
        Language("uz", farsiName = "ازبکی", nativeName = "Oʻzbek"),
        Language("kk", farsiName = "قزاقی", nativeName = "Қазақ"),
        Language("he", farsiName = "عبری", nativeName = "עברית"),
        Language("af", farsiName = "آفریکانس", nativeName = "Afrikaans"),
        Language("ak", farsiName = "آکان", nativeName = "Akan"),
        Language("sq", farsiName = "آلبانیایی", nativeName = "Shqip"),
        Language("am", farsiName = "امهری", nativeName = "አማርኛ"),
        Language("eu", farsiName = "باسکی", nativeName = "Euskara"),
        Language("be", farsiName = "بلاروسی", nativeName = "Беларуская"),
        Language("bn", farsiName = "بنگالی", nativeName = "বাংলা"),
        Language("bg", farsiName = "بلغاری", nativeName = "Български"),
        Language("my", farsiName = "برمه‌ای", nativeName = "မြန်မာ"),
        Language("ca", farsiName = "کاتالان", nativeName = "Català"),
        Language("hr", farsiName = "کرواتی", nativeName = "Hrvatski"),
        Language("cs", farsiName = "چکی", nativeName = "Čeština"),
        Language("da", farsiName = "دانمارکی", nativeName = "Dansk"),
        Language("nl", farsiName = "هلندی", nativeName = "Nederlands"),
        Language("et", farsiName = "استونیایی", nativeName = "Eesti"),
        Language("fil", farsiName = "فیلیپینی", nativeName = "Filipino"),
        Language("fi", farsiName = "فنلاندی", nativeName = "Suomi"),
        Language("gl", farsiName = "گالیسیایی", nativeName = "Galego"),
        Language("el", farsiName = "یونانی", nativeName = "Ελληνικά"),
        Language("gu", farsiName = "گجراتی", nativeName = "ગુજરાતી"),
        Language("ha", farsiName = "هوسا", nativeName = "Hausa"),
        Language("hu", farsiName = "مجاری", nativeName = "Magyar"),
        Language("is", farsiName = "ایسلندی", nativeName = "Íslenska"),
        Language("id", farsiName = "اندونزیایی", nativeName = "Bahasa Indonesia"),
        Language("jv", farsiName = "جاوه‌ای", nativeName = "Basa Jawa"),
        Language("kn", farsiName = "کانارا", nativeName = "ಕನ್ನಡ"),
        Language("km", farsiName = "خمری", nativeName = "ខ្មែរ"),
        Language("rw", farsiName = "کینیارواندا", nativeName = "Kinyarwanda"),
        Language("lo", farsiName = "لائوسی", nativeName = "ລາວ"),
        Language("lv", farsiName = "لتونیایی", nativeName = "Latviešu"),
        Language("lt", farsiName = "لیتوانیایی", nativeName = "Lietuvių"),
        Language("mk", farsiName = "مقدونی", nativeName = "Македонски"),
        Language("ms", farsiName = "مالایی", nativeName = "Bahasa Melayu"),
        Language("ml", farsiName = "مالایالم", nativeName = "മലയാളം"),
        Language("mr", farsiName = "مراتی", nativeName = "मराठी"),
        Language("mn", farsiName = "مغولی", nativeName = "Монгол"),
        Language("ne", farsiName = "نپالی", nativeName = "नेपाली"),
        Language("nb", farsiName = "نروژی", nativeName = "Norsk"),
        Language("pa", farsiName = "پنجابی", nativeName = "ਪੰਜਾਬੀ"),
        Language("pl", farsiName = "لهستانی", nativeName = "Polski"),
        Language("ro", farsiName = "رومانیایی", nativeName = "Română"),
        Language("sr", farsiName = "صربی", nativeName = "Српски"),
        Language("sd", farsiName = "سندی", nativeName = "سنڌي"),
        Language("si", farsiName = "سینهالی", nativeName = "සිංහල"),
        Language("sk", farsiName = "اسلواکی", nativeName = "Slovenčina"),
        Language("sl", farsiName = "اسلوونیایی", nativeName = "Slovenščina"),
        Language("su", farsiName = "سوندایی", nativeName = "Basa Sunda"),
        Language("sw", farsiName = "سواحیلی", nativeName = "Kiswahili"),
        Language("sv", farsiName = "سوئدی", nativeName = "Svenska"),
        Language("ta", farsiName = "تامیلی", nativeName = "தமிழ்"),
        Language("te", farsiName = "تلوگو", nativeName = "తెలుగు"),
        Language("th", farsiName = "تایلندی", nativeName = "ไทย"),
        Language("uk", farsiName = "اوکراینی", nativeName = "Українська"),
        Language("vi", farsiName = "ویتنامی", nativeName = "Tiếng Việt"),
        Language("zu", farsiName = "زولو", nativeName = "isiZulu")
    )

    /**
     * An unknown code never throws: it falls back to the first entry, so "fa" must stay at the
     * head of the list.
     */
    fun findByCode(code: String): Language = languages.firstOrNull { it.code == code } ?: languages.first()

    fun getDisplayName(lang: Language): String {
        val locale = java.util.Locale.getDefault()
        // On a Farsi device the stored Farsi name is used directly, so these names never depend on
        // the platform's locale data.
        if (locale.language == "fa") return lang.farsiName

        // "zh-Hant" yields language "zh" with script "Hant", so the display name includes the
        // script as well as the language.
        val candidate = java.util.Locale.forLanguageTag(lang.code)
        val primaryName = candidate.getDisplayName(locale)

        // When the platform has no name for a tag, getDisplayName falls back to the raw code (or
        // nothing), so a result like "ak" is replaced by the stored native name.
        if (primaryName.isBlank() || primaryName.equals(lang.code, ignoreCase = true)) {
            return lang.nativeName

        }

        // Some locales return lower-case names (French gives "anglais"), so only the first
        // character is title-cased, using the device locale's casing rules.
        return primaryName.replaceFirstChar { it.titlecase(locale) }
    }

    fun isRightToLeft(code: String): Boolean {

        // This set must list every right-to-left code in the registry's languages, or those
        // languages will lay out left-to-right.
        val rtlLanguages = setOf("fa", "ar", "ur", "he", "sd")

        // Only the part before the first '-' is matched, so "pt-BR" tests as "pt" and "zh-Hant" as
        // "zh". A code with no '-' is used whole.
        val baseCode = code.substringBefore('-')

        return baseCode in rtlLanguages
    }
}
