// Stand-in for an R8-renamed library base class (m5.a_2) that app/base/BaseCardActivity extends; the library class is not
// identifiable (no app class uses BaseCardActivity), so it is the AppCompat activity it must at least be.
package m5;

import androidx.appcompat.app.AppCompatActivity;

public abstract class a_2 extends AppCompatActivity {
}
