/*
 * Mutable holder of a state, a count, a cache and a numeric code; setState updates only the code.
 */
package unnamed;

public final class StateHolder {
   public HolderState state;
   public int count;
   public MultiRoleDelegate cache;
   public int stateCode;

   public void setState(int stateCode) {
      this.stateCode = stateCode;
   }
}
