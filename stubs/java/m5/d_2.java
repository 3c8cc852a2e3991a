// Stand-in for an R8-renamed library base class (m5.d_2) that app/base/BaseCardFragment extends; the library class is not
// identifiable (no app class uses BaseCardFragment), so it is the AndroidX fragment it must at least be.
package m5;

import androidx.fragment.app.Fragment;

public abstract class d_2 extends Fragment {
}
