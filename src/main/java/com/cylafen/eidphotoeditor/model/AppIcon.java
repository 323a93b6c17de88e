/*
 * Value holder for one app entry: a store path, a name, a description, an int icon and an optional
 * icon URL. The fields are set only by the constructors and read through getters. Equality, the
 * hash and the text form all use the same five fields, so two entries with equal values behave as
 * one key in sets and maps.
 */
package com.cylafen.eidphotoeditor.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppIcon {
    private String playStorePath;
    private String appName;
    private String appDesc;
    private int icon;
    private String iconUrl;

    public AppIcon(String playStorePath, String appName, String appDesc, int icon, String iconUrl) {
        this.playStorePath = playStorePath;
        this.appName = appName;
        this.appDesc = appDesc;
        this.icon = icon;
        this.iconUrl = iconUrl;
    }

    // Applies the default values for the arguments flagged in mask
    public AppIcon(String playStorePath, String appName, String appDesc, int icon, String iconUrl, int mask,
            DefaultConstructorMarker marker) {
        // Bits 2, 4, 8 and 0x10 swap in an empty name, an empty description, icon -1 and a null
        // URL. The store path has no default, so bit 1 is never tested. Example: mask 0x0C keeps
        // the name and URL but gives an empty description and icon -1.
        this(playStorePath, (mask & 2) != 0 ? "" : appName, (mask & 4) != 0 ? "" : appDesc,
                (mask & 8) != 0 ? -1 : icon, (mask & 0x10) != 0 ? null : iconUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppIcon)) return false;
        AppIcon other = (AppIcon) o;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal instead of
        // throwing.
        return Intrinsics.areEqual(playStorePath, other.playStorePath) && Intrinsics.areEqual(appName, other.appName)
                && Intrinsics.areEqual(appDesc, other.appDesc) && icon == other.icon
                && Intrinsics.areEqual(iconUrl, other.iconUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. It must
        // cover the same fields as equals so that equal objects hash alike.
        int result = playStorePath != null ? playStorePath.hashCode() : 0;
        result = 31 * result + (appName != null ? appName.hashCode() : 0);
        result = 31 * result + (appDesc != null ? appDesc.hashCode() : 0);
        result = 31 * result + icon;
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppIcon(playStorePath=" + playStorePath + ", appName=" + appName + ", appDesc=" + appDesc
                + ", icon=" + icon + ", iconUrl=" + iconUrl + ")";
    }

    public final String getPlayStorePath() {
        return playStorePath;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getAppDesc() {
        return appDesc;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getIconUrl() {
        return iconUrl;
    }
}
