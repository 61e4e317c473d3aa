package photo.editor.collage.utils;

/** App-wide constants: preference keys, ad test device, online-config values. */
public class Constants {
    public static final String PCM_ONLINE_SAVED = "PCM_ONLINE_SAVED";
    // AdMob's test device id of the emulator
    public static final String PCM_TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";

    /** Values of the online config. */
    public static class PCMOnlineConstants {
        public enum AdType {
            Unset, Default, AdMob, FAN, Custom, Banned
        }
    }
}
