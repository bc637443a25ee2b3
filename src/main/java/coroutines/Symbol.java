package coroutines;

/** kotlinx.coroutines' marker of a state: a name, shown in angle brackets. */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
