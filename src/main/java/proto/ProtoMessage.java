package proto;

import kotlinx.metadata.internal.protobuf.MessageLite;

/**
 * Marker interface for protobuf messages.
 */
public interface ProtoMessage extends MessageLite {
}
