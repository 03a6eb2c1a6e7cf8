package app.ui

object FloatValueSuspend {

    suspend fun floatValueSuspend(owner: NodeOwner, fraction: Float): Float {
        val config = owner.node.config
        // The handler is required; checkNotNull throws IllegalStateException when the node has no
        // offset action.
        val handler = config.properties[ActionKeys.offsetAction] as (suspend (PackedOffset) -> PackedOffset)?
        checkNotNull(handler)
        val offsetInfo = owner.node.config.get(PropertyKeys.offsetInfo) as OffsetInfo
        // Only the vertical component is requested; the result's y is returned.
        return handler(packedOffset(0.0f, fraction)).y
    }
}
