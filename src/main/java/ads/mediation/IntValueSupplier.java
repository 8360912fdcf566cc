package ads.mediation;

import p4.bq1;

public final class IntValueSupplier implements bq1 {
    public int value;

    /**
     * Boxes the current value on each call, so later writes to the public field are seen.
     */
    @Override // p4.bq1
    public Object zza() {
        return Integer.valueOf(this.value);
    }

    public IntValueSupplier(int value) {
        this.value = value;
    }
}
