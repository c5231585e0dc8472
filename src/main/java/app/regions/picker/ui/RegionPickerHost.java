package app.regions.picker.ui;

/**
 * Marks the fragment that hosts the township list.
 */
public interface RegionPickerHost {
}
