package proto;

import kotlinx.metadata.internal.protobuf.n_2;

/**
 * Marker interface for protobuf messages.
 */
public interface ProtoMessage extends n_2 {
}
