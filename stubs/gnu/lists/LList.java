/* Stand-in for Kawa's gnu.lists.LList: the empty list and short lists built of Pairs. */
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();

    public static Pair list2(Object arg1, Object arg2) {
        return new Pair(arg1, new Pair(arg2, Empty));
    }

    public static Pair list3(Object arg1, Object arg2, Object arg3) {
        return new Pair(arg1, list2(arg2, arg3));
    }
}
