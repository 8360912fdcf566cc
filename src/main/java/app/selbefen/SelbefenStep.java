/*
 * Holds one step of a selbefen record as Gson maps it from JSON, with selbefenID pointing back to
 * the parent record, plus position and count, which the app sets while the step is in use.
 */
package app.selbefen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class SelbefenStep implements Serializable {

    @SerializedName("selbefenStepID")
    public Integer selbefenStepID = null;
    @SerializedName("text")
    public String text = null;
    @SerializedName("repititions")
    public Integer repetitions = null;
    @SerializedName("selbefenID")
    public Integer selbefenID = null;

    public int position;
    // Taps counted so far on this step while it is performed; not part of the JSON.
    public int count;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // position and count are left out here and in hashCode, so a step's equality and hash stay
        // the same while its taps change, and SelbefenItem equality does not depend on progress.
        if (!(o instanceof SelbefenStep)) return false;
        SelbefenStep step = (SelbefenStep) o;
        if (!Objects.equals(selbefenStepID, step.selbefenStepID)) return false;
        if (!Objects.equals(text, step.text)) return false;
        if (!Objects.equals(repetitions, step.repetitions)) return false;
        if (!Objects.equals(selbefenID, step.selbefenID)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0 at its step, so a step with all four fields null hashes to 0.
        int result = (selbefenStepID == null) ? 0 : selbefenStepID.hashCode();
        result = 31 * result + ((text == null) ? 0 : text.hashCode());
        result = 31 * result + ((repetitions == null) ? 0 : repetitions.hashCode());
        result = 31 * result + ((selbefenID == null) ? 0 : selbefenID.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SelbefenSteps(selbefenStepID=" + selbefenStepID +
                ", text=" + text + ", repititions=" + repetitions + ", selbefenID=" + selbefenID + ')';
    }
}
