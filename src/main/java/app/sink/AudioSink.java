package app.sink;

/**
 * Receives each captured chunk of 16 kHz mono PCM together with its RMS level (0 to 1).
 */
public interface AudioSink {
    void onChunk(byte[] pcm, float level);
}
