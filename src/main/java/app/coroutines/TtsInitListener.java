/*
 * Sets the text-to-speech language once the engine reports its initialization status. The
 * languageIndex captured at construction is mapped to a Locale in a switch and applied to the view
 * model's TextToSpeech instance. Nothing happens if initialization reported ERROR or if the device
 * runs below API 21. The engine must already be stored in viewModel.textToSpeech when onInit runs,
 * because every branch reads it from there.
 */
package app.coroutines;

import android.os.Build;
import android.speech.tts.TextToSpeech;

import com.rensato.counter.zikr.viewmodels.MainViewModel;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final CoroutineScope scope;
    /**
     * Fixed at construction, so choosing a different language requires a new listener instance.
     */
    public final int languageIndex;
    /**
     * Holds the TextToSpeech instance whose language is set.
     */
    public final MainViewModel viewModel;

    public TtsInitListener(CoroutineScope scope, int languageIndex, MainViewModel viewModel) {
        this.scope = scope;
        this.languageIndex = languageIndex;
        this.viewModel = viewModel;
    }

    /**
     * The engine calls this with its status. Only TextToSpeech.ERROR stops the language update;
     * every other code is treated as success.
     */
    @Override
    public final void onInit(int status) {
        // ERROR signals that the engine failed to initialize
        if (status != TextToSpeech.ERROR) {
            // API 21 is the Android release that added Locale.forLanguageTag. On older releases no
            // language is set and the engine keeps its default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TextToSpeech textToSpeech;
                Locale locale;
                // Every branch requires viewModel.textToSpeech to be non-null and throws otherwise.
                // Index 0 and any value outside 1..21 fall back to US English, so a new language
                // needs a new case number and must not reuse existing ones.
                switch(languageIndex) {
                    // Placing default at the top does not change matching: Java tests every case
                    // label first, and only unmatched indexes reach this branch.
                    default:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.US;
                        break;
                    // Cases 1 to 7 use built-in Locale constants that carry only a language. The
                    // default uses Locale.US, which carries a country as well.
                    case 1:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.FRENCH;
                        break;
                    case 2:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.GERMAN;
                        break;
                    case 3:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.ITALIAN;
                        break;
                    case 4:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        // From this case on, each locale is built from a language tag string.
                        // forLanguageTag does not throw on a malformed tag; it ignores the bad
                        // subtags and what follows them.
                        locale = Locale.forLanguageTag("in");
                        break;
                    case 5:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.JAPANESE;
                        break;
                    case 6:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.KOREAN;
                        break;
                    case 7:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.CHINESE;
                        break;
                    case 8:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("ur");
                        break;
                    case 9:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        // For case 9 the tag "ar" produces a Locale whose getLanguage is "ar" and
                        // whose country is empty.
                        locale = Locale.forLanguageTag("ar");
                        break;
                    case 10:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("hi");
                        break;
                    case 11:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("bn");
                        break;
                    case 12:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("kn");
                        break;
                    case 13:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("ml");
                        break;
                    case 14:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("te");
                        break;
                    case 15:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("tr");
                        break;
                    case 16:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("ru");
                        break;
                    case 17:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("af");
                        break;
                    case 18:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("nl");
                        break;
                    case 19:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("la");
                        break;
                    case 20:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("gu");
                        break;
                    case 21:
                        textToSpeech = viewModel.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech);
                        locale = Locale.forLanguageTag("uz");
                        break;
                }
                // This line runs after the switch, so setLanguage is called once per onInit with
                // whichever locale the switch picked. textToSpeech is non-null here because every
                // branch checked it.
                textToSpeech.setLanguage(locale);
            }
        }
    }
}
