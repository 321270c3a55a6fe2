/*
 * Opens a book in a NurReaderView, using the title and path from the launching intent. The title
 * goes to the top bar. The path feeds an anonymous b whose b() returns e_2.a(path) and whose e()
 * returns an empty string. That object is given an f_2 through g and false through h, then handed
 * to the reader view, and this activity registers as its page listener. A banner is shown in two
 * containers.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;
import com.nurmemet.readbook.c.e_2;
import com.nurmemet.readbook.c.f_2;
import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.ad.AdActivity;

public class TurnBookActivity extends AdActivity implements a {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Puts the path, title and id extras on the intent; initView reads title and path.
     */
    public static void start(Context context, String name, String path, long id) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path)
                .putExtra("title", name)
                .putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String path = getIntent().getStringExtra("path");
        b readerPageData = new b(this) {

            @Override
            public String b() {
                return e_2.a(path);
            }

            @Override
            public String e() {
                return "";
            }

        };
        readerPageData.g(new f_2(this));

        readerPageData.h(false);
        nurReaderView.h(readerPageData);
        nurReaderView.setmPageChangeListeners(this);
        // showBanner receives both banner containers from this layout.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * This callback only logs its first argument.
     */
    @Override
    public void b(int i, int i1, float v) {
        Log.i("8899", "onChange: " + i);

    }
}
