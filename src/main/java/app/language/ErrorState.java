/*
 * Immutable error value for the app state that holds one message, which may be null. It compares,
 * hashes and prints by that message alone, so two errors with equal text are equal.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements AppState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorState)) return false;
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
