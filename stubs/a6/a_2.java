// Stand-in for Material 1.7's CheckableGroup internal listener (absent in the served Material
// 1.4.0): a = the group it reports to; a check change updates the group and notifies it.
package a6;

public final class a_2 implements i.a_2<Object> {
    public final b_2 a;

    public a_2(b_2 a) {
        this.a = a;
    }

    @Override
    public void a(Object checkable, boolean isChecked) {
        if (isChecked ? a.a(checkable) : a.e(checkable, a.e)) {
            a.d();
        }
    }
}
