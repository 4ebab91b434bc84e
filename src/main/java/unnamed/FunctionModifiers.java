package unnamed;

/**
 * One boolean query for each modifier of a callable reference.
 */
public interface FunctionModifiers extends CallableRef, FunctionType {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
