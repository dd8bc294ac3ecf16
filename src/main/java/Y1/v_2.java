package Y1;

/**
 * TextTranslator's output: each translated batch of source lines together with its translation.
 */
public interface v_2 {
    void onTranslated(String source, String translation);
}
