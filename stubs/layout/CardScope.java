// Stands in for foundation ColumnScopeInstance under the name layout.CardScope (one chain with r.t_2): plain stand-in.
package layout;

public class CardScope implements r.t_2 {
    public static final CardScope INSTANCE = new CardScope();
}
