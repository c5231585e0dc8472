package app.regions.picker.ui;

public interface TownshipPickListener {
    /**
     * Receives the picked township's region display name and the township's name.
     */
    void onTownshipPicked(String region, String township);
}
