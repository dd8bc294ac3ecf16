package app.license.ui;

/**
 * The outcome of a key check: a string resource formatted with code, shown in the accent colour
 * when success is set and in the error colour otherwise.
 */
public final class UiResult implements ValidationState {
    public final int messageRes;
    public final int code;
    public final boolean success;

    public UiResult(int messageRes, int code, boolean success) {
        this.messageRes = messageRes;
        this.code = code;
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UiResult)) return false;
        UiResult other = (UiResult) obj;
        return messageRes == other.messageRes && code == other.code && success == other.success;
    }

    @Override
    public int hashCode() {
        return (messageRes * 31 + code) * 31 + Boolean.hashCode(success);
    }
}
