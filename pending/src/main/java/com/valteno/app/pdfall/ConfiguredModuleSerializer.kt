/*
 * Registers the held serializer's descriptor and class into the supplied module once, when an
 * instance is constructed.
 */
package com.valteno.app.pdfall

internal class ConfiguredModuleSerializer(
  configuration: SerializerConfig,
  module: SerializerModule,
) :
  SerializerHolder(configuration, module) {
  init {
    registerSerializers()
  }

  private fun registerSerializers() {
    // Nothing is registered into the empty default module.
    if (module() == DefaultModule.empty()) return
    // This code does not check whether the module already holds this registration.
    module().register(SerializerRegistration(serializer().descriptor(), serializer().kClass()))
  }
}
