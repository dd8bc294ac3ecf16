package app.audio;

/**
 * Kind of live session: TRANSLATE speaks and transcribes the translation; TRANSCRIBE only
 * transcribes the source, which TextTranslator then translates as text (lite mode).
 */
public enum Mode {
    TRANSLATE, TRANSCRIBE
}
