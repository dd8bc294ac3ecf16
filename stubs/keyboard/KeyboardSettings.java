// Stands in for foundation text KeyboardOptions (keyboard.KeyboardSettings, made with (keyboardType, defaults mask)):
// plain stand-in.
package keyboard;

public final class KeyboardSettings {
    public KeyboardSettings(int keyboardType, int mask) {
    }
}
