/*
 * Holds one selbefen record as Gson maps it from JSON: each annotated field takes the value found
 * under its serialized name, and the steps arrive as a list of SelbefenStep. equals and hashCode
 * go through the same ten annotated fields in the same order, so the two always agree on which
 * records match.
 */
package app.selbefen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class SelbefenItem {

    /**
     * Not annotated and left out of equals, hashCode and toString, so two records that differ only
     * in key count as equal.
     */
    public String key;
    @SerializedName("selbefenID")
    public Integer selbefenID = null;
    @SerializedName("title")
    public String title = null;
    @SerializedName("description")
    public String description = null;
    @SerializedName("purpose")
    public String purpose = null;
    @SerializedName("source")
    public String source = null;
    @SerializedName("reference")
    public String reference = null;
    @SerializedName("relatedPerson")
    public String relatedPerson = null;
    /**
     * The serialized name is spelled exactly like the field, so the JSON must use this same
     * spelling for the value to be read.
     */
    @SerializedName("prefferedTime")
    public String prefferedTime = null;
    @SerializedName("language")
    public String language = null;
    @SerializedName("selbefenSteps")
    public ArrayList<SelbefenStep> selbefenSteps = new ArrayList<SelbefenStep>();
    // The number of steps as the list shows it; not part of the JSON.
    public String stepsCount;

    /**
     * Gson can build the object through this no-argument constructor and then set the fields, so
     * keys absent from the JSON leave their defaults: null, or an empty step list.
     */
    public SelbefenItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof accepts only SelbefenItem itself, which keeps equals
        // symmetric; a null argument fails this test and gives false.
        if (!(o instanceof SelbefenItem)) return false;
        SelbefenItem item = (SelbefenItem) o;
        // Objects.equals treats two nulls as equal, so a field missing from both records does not
        // make them differ.
        if (!Objects.equals(selbefenID, item.selbefenID)) return false;
        if (!Objects.equals(title, item.title)) return false;
        if (!Objects.equals(description, item.description)) return false;
        if (!Objects.equals(purpose, item.purpose)) return false;
        if (!Objects.equals(source, item.source)) return false;
        if (!Objects.equals(reference, item.reference)) return false;
        if (!Objects.equals(relatedPerson, item.relatedPerson)) return false;
        if (!Objects.equals(prefferedTime, item.prefferedTime)) return false;
        if (!Objects.equals(language, item.language)) return false;
        // List equality checks the steps in order with SelbefenStep.equals, so the same steps in
        // another order make the items unequal.
        if (!Objects.equals(selbefenSteps, item.selbefenSteps)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0 at its step. Example: every field null with an empty step list gives
        // 0 through the first nine steps, then 31 * 0 + 1 = 1, since an empty list hashes to 1.
        int result = (selbefenID == null) ? 0 : selbefenID.hashCode();
        result = 31 * result + ((title == null) ? 0 : title.hashCode());
        result = 31 * result + ((description == null) ? 0 : description.hashCode());
        result = 31 * result + ((purpose == null) ? 0 : purpose.hashCode());
        result = 31 * result + ((source == null) ? 0 : source.hashCode());
        result = 31 * result + ((reference == null) ? 0 : reference.hashCode());
        result = 31 * result + ((relatedPerson == null) ? 0 : relatedPerson.hashCode());
        result = 31 * result + ((prefferedTime == null) ? 0 : prefferedTime.hashCode());
        result = 31 * result + ((language == null)? 0: language.hashCode());
        // Needs selbefenSteps to be non-null, unlike equals, which copes with null; it starts as an
        // empty list.
        result = 31 * result + selbefenSteps.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each step is printed through SelbefenStep.toString.
        return "InternetSelbefenModel(selbefenID=" + selbefenID +
                ", title=" + title +
                ", description=" + description + ", purpose=" + purpose +
                ", source=" + source + ", reference=" + reference +
                ", relatedPerson=" + relatedPerson + ", prefferedTime=" + prefferedTime +
                ", language=" + language +
                ", selbefenSteps=" + selbefenSteps + ')';
    }


}
