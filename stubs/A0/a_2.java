// Stands in for androidx.compose.ui.state.ToggleableState (renamed A0.a_2): plain stand-in.
package A0;

public enum a_2 {
    On, Off
}
