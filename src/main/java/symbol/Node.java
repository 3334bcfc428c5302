/*
 * Root symbol contract: each node reports its origin and its parent node.
 */
package symbol;

import com.google.devtools.ksp.symbol.Origin;

public interface Node {
    Origin getOrigin();

    Node getParent();
}
