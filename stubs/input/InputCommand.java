// Stands in for Compose UI TextInputServiceAndroid.TextInputCommand (input.InputCommand): plain stand-in.
package input;

public enum InputCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
