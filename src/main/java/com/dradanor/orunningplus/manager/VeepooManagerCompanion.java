/*
 * Two static accessors, both simply returning VeepooManager.getInstance().
 */
package com.dradanor.orunningplus.manager;

public final class VeepooManagerCompanion {
    public static VeepooManager getVeepooManager() {
        return VeepooManager.getInstance();
    }

    public static VeepooManager getInstance() {
        return VeepooManager.getInstance();
    }
}
