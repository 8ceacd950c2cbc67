// Stands in for Facebook's login client: its request code, its request d_2 and its result codes.
package c.d.m0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class o {
    public static int i() {
        return c.d.l0.d_2.b_2.Login.f();
    }

    public static class d_2 implements Parcelable {
        public final n b;
        public final Set<String> c_4;
        public final b_2 d;
        public final String authType, applicationId, f;
        public boolean g;

        public d_2(n b, Set<String> c_4, b_2 d, String authType, String applicationId, String f) {
            this.b = b;
            this.c_4 = c_4;
            this.d = d;
            this.authType = authType;
            this.applicationId = applicationId;
            this.f = f;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(b.name());
            out.writeStringList(new ArrayList<>(c_4));
            out.writeString(d.name());
            out.writeString(authType);
            out.writeString(applicationId);
            out.writeString(f);
            out.writeInt(g ? 1 : 0);
        }

        public static final Creator<d_2> CREATOR = new Creator<d_2>() {
            @Override
            public d_2 createFromParcel(Parcel in) {
                d_2 request = new d_2(n.valueOf(in.readString()), new HashSet<>(in.createStringArrayList()),
                        b_2.valueOf(in.readString()), in.readString(), in.readString(), in.readString());
                request.g = in.readInt() == 1;
                return request;
            }

            @Override
            public d_2[] newArray(int size) {
                return new d_2[size];
            }
        };
    }

    public static class e_2 {
        public enum b_2 {
            SUCCESS, CANCEL, ERROR
        }
    }
}
