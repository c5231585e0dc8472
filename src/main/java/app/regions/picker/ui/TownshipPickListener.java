package app.regions.picker.ui;

public interface TownshipPickListener {
    /**
     * The second argument carries a township name, whatever its parameter is called.
     */
    void onTownshipPicked(String region, String state);
}
