// Stands in for Compose UI SoftwareKeyboardController (keyboard.KeyboardController; `delegate` is the controller it
// hands on to): plain stand-in.
package keyboard;

public class KeyboardController {
    public Object delegate;

    public void show() {
    }

    public void hide() {
    }
}
