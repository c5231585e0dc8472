package app.constants;

/**
 * Constants shared across the app: the lottery type codes and the server address setting.
 */
public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    public static final AppConstants instance = INSTANCE;

    /** The type code of the sixth lottery type. */
    public static final int SUPER_A = 6;

    /** The interstitial ad unit and the devices that get test ads. */
    public static final String adUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testDeviceIdA = "YOUR_TEST_DEVICE_ID_1";
    public static final String testDeviceIdB = "YOUR_TEST_DEVICE_ID_2";

    /** Used when the system property api.base.url is not set. */
    private static final String DEFAULT_BASE_URL = "https://api.example/";

    private AppConstants() {
    }

    public static AppConstants getInstance() {
        return INSTANCE;
    }

    /**
     * The server address: the system property api.base.url, else the built-in address. It must end
     * in a slash.
     */
    public static String getBaseUrl() {
        return System.getProperty("api.base.url", DEFAULT_BASE_URL);
    }

    public static String getTestDeviceIdA() {
        return testDeviceIdA;
    }

    public static String getTestDeviceIdB() {
        return testDeviceIdB;
    }

    public static int getCodeOneValue() {
        return 1;
    }

    public static int getCodeTwoValue() {
        return 2;
    }

    public static int getCodeThreeValue() {
        return 3;
    }

    public static int getCodeFourValue() {
        return 4;
    }

    public static int getCodeFiveValue() {
        return 5;
    }

    public static int getCodeSixValue() {
        return SUPER_A;
    }
}
