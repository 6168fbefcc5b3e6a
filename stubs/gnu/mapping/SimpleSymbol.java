/* Stand-in for Kawa's gnu.mapping.SimpleSymbol: a named symbol. */
package gnu.mapping;

public class SimpleSymbol {
    private final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
