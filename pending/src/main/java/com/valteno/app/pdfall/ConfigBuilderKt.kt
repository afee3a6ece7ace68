package com.valteno.app.pdfall

/**
 * Builds a [SerializerModule] starting from [from] and applying [builderAction] to its builder.
 */
fun copyWith(
    from: SerializerModule = SerializerModule.Default,
    builderAction: SerializerModuleBuilder.() -> Unit
): SerializerModule {
    // The builder starts from the settings of from, so only what builderAction changes differs.
    val builder = SerializerModuleBuilder(from)
    builderAction(builder)
    return ConfiguredModuleSerializer(builder.build(), builder.options)
}
