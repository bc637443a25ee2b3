package shape;

/** Material's edge treatment: a straight edge (kind 0 is the only one made). */
public class EdgeStyle extends com.google.android.material.shape.EdgeTreatment {
    public final int kind;

    public EdgeStyle(int kind) {
        this.kind = kind;
    }
}
