/*
 * Creates a LightningDialogBuilder whose fields are left for the members injector to fill.
 */
package com.garralia.epcbrowser.dialog;

public final class LightningDialogBuilder_Factory {
  public static LightningDialogBuilder newInstance() {
    return new LightningDialogBuilder();
  }
}
