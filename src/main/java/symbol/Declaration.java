package symbol;

public interface Declaration extends ModifierOwner, AnnotatedSymbol {
    Declaration getEnclosingDeclaration();

    String getPackageName();

    SymbolName getQualifiedName();

    SymbolName getSimpleName();
}
