// Stands in for the result type of a Compose UI provider lambda (interaction.InteractionResult): plain stand-in, a type only.
package interaction;

public interface InteractionResult {
}
