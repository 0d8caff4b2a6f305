package kotlin.jvm.internal;

/**
 * Equality and hashing use q(), d and e_3; toString hands off to the value from r().
 */
public abstract class k extends b implements kotlin.reflect.e {
    public final boolean g;

    public k() {
        this.g = false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two instances of k are equal when q(), d and e_3 match and b_3 passes the helper check.
        if (other instanceof k) {
            k that = (k) other;
            return q().equals(that.q()) && this.d.equals(that.d) && this.e_3.equals(that.e_3) && com.unity3d.services.ads.gmascar.adapters.a.e(this.b_3, that.b_3);
        } else if (other instanceof kotlin.reflect.e) {
            // Any other kotlin.reflect.e is compared against the value from r().
            return other.equals(r());
        } else {
            return false;
        }
    }

    public kotlin.reflect.a r() {
        // When flag bit 2 was set, the instance stands for itself and nothing is stored.
        if (this.g) {
            return this;
        }
        kotlin.reflect.a reflected = this.a_4;
        // p() runs only once; after that the stored a_4 is returned.
        if (reflected == null) {
            reflected = p();
            this.a_4 = reflected;
        }
        return reflected;
    }

    @Override
    public int hashCode() {
        // This is 31 * (31 * q().hashCode() + d.hashCode()) + e_3.hashCode(). Example: 1, 2 and 3
        // give 31 * 33 + 3 = 1026.
        return this.e_3.hashCode() + ((this.d.hashCode() + (q().hashCode() * 31)) * 31);
    }

    public k(Object receiver, Class owner, String name, String signature, int flags) {
        // Flag bit 1 is handed to the superclass as a boolean. Bit 2 sets g.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.g = (flags & 2) == 2;
    }

    @Override
    public String toString() {
        kotlin.reflect.a reflected = r();
        // When r() returns this instance, the fixed "property" text is built from d.
        if (reflected != this) {
            return reflected.toString();
        }
        return android.support.v4.media.b.a(android.support.v4.media.e.a("property "), this.d,
                " (Kotlin reflection is not available)");
    }
}
