package symbol;

public interface Argument extends AnnotatedSymbol {
    SymbolName getName();

    Object getValue();
}
