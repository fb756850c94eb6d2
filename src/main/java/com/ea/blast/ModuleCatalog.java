/*
 * A static constant filled by a native call during class initialisation, so the engine library
 * must already be loaded when this class is first used.
 */
package com.ea.blast;

/**
 * The ids the engine knows its modules by. Read from the engine when the class loads.
 */
class ModuleCatalog {
  static final int kModuleTypeIdVirtualKeyboard = NativeGetModuleTypeIdVirtualKeyboard();

  public static native int NativeGetModuleTypeIdVirtualKeyboard();
}
