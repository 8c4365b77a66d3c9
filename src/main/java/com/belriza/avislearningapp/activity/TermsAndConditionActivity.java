/*
 * Shows a fixed terms-and-conditions text. onCreate inflates the layout, binds the text view
 * through ButterKnife and writes the whole text into it, and the back handling closes the screen.
 * The binding class wires the layout's back image to onBackPressed, so both the device Back key
 * and that image lead to the same place.
 */
package com.belriza.avislearningapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.avis.R;

public class TermsAndConditionActivity extends AppCompatActivity {

    /**
     * Bound to the layout id tvTermsCondition; it stays null until ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.tvTermsCondition)
    public TextView tvTermsAndCondition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        // Must follow setContentView, since binding looks up views in the layout just set. It must
        // also come before setText, which would otherwise hit a null field.
        ButterKnife.bind(this);
        // The text is five numbered clauses joined into one string. Each clause ends with a line
        // break followed by a line holding a single space, which shows as a blank gap between
        // clauses. Changing the terms means editing this literal.
        tvTermsAndCondition.setText("Term and Condition :\n \n" +
                "1. Under no circumstances shall the Company be held responsible in any manner for any content provided by other users even such content is offensive, hurtful or offensive. Please exercise caution while accessing the Application.\n" +
                " \n" +
                "2. ADDITIONALLY, THE COMPANY SHALL NOT BE LIABLE FOR ANY DAMAGES ARISING OUT OF OR IN CONNECTION WITH THE USE OR PERFORMANCE OF THIS SITE, OR THE APPLICATION OR THE SERVICES. YOUR USE OF ANY INFORMATION OR MATERIALS ON THIS WEBSITE/APPLICATION/SERVICES/PRODUCTS IS ENTIRELY AT YOUR OWN RISK, FOR WHICH WE SHALL NOT BE LIABLE. IT SHALL BE YOUR OWN RESPONSIBILITY TO ENSURE THAT SERVICES PROVIDED BY US MEET YOUR SPECIFIC REQUIREMENTS.\n" +
                " \n" +
                "3. The Terms shall be governed by and construed in accordance with the laws of India, without regard to conflict of law principles. Further, the Terms shall be subject to the exclusive jurisdiction of the competent courts located in Rajkot and You hereby accede to and accept the jurisdiction of such courts.\n" +
                " \n" +
                "4. The Company has the right to change modify, suspend, or discontinue and/or eliminate any aspect(s), features or functionality of the Application or the Services as it deems fit at any time without notice. Further, the Company has the right to amend these Terms from time to time without prior notice to you. The Company makes no commitment, express or implied, to maintain or continue any aspect of the Application. You agree that the Company shall not be liable to You or any third party for any modification, suspension or discontinuance of the Application/Services. All prices are subject to change without notice.\n" +
                " \n" +
                "5. You shall be responsible for maintaining the confidentiality of the account information and for all activities that occur under Your account. You agree to (a) ensure that You successfully log out from Your account at the end of each session; and (b) immediately notify the Company of any unauthorized use of Your account.  If there is reason to believe that there is likely to be a breach of security or misuse of Your account, we may request You to change the password or we may suspend Your account without any liability to the Company, for such period of time as we deem appropriate in the circumstances. We shall not be liable for any loss or damage arising from Your failure to comply with this provision.\n");
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before finish, in the same order as on the search screen.
        super.onBackPressed();
        finish();

    }
}
