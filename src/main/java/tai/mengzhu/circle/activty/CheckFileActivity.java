/*
 * Lists files of one kind found under external storage and, when opened with way 1, returns the
 * tapped file's path to the caller as the activity result. initView reads the title, kind, type
 * and way extras and starts a background scan with scanFiles into documents. On the UI thread it
 * then hands that list to the adapter and hides the loading indicator. A tap stores the position
 * and calls showAd; onAdClosed then acts on that position and resets it.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private CheckFileAdapter adapter;
    /**
     * Passed unchanged into every DocumentModel built by the scan.
     */
    private int fileType;
    private List<DocumentModel> documents;
    private File rootDir;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    /**
     * clickedPosition stays -1 until a row is tapped. openWay comes from the way extra;
     * Bundle.getInt gives 0 when that extra is absent, and onAdClosed treats 0 as no action.
     */
    private int clickedPosition = -1;
    private int openWay = -1;

    /**
     * Depth-first walk that recurses into each subdirectory and adds matching files to documents.
     * A file matches when the extension is "all" or when its name ends with a dot plus the
     * extension, so kind "doc" matches a.doc but not a.docx, and "xls" misses .xlsx. listFiles
     * returns null for unreadable entries, and the null check skips them.
     */
    private void scanFiles(File directory, String extension, int fileType) {
        File[] allFile = directory.listFiles();
        if (allFile != null) {
            for (File file : allFile) {
                if (file.isDirectory()) {
                    scanFiles(file, extension, fileType);
                } else {
                    if (extension.equals("all") || file.getName().endsWith("." + extension)) {
                        documents.add(new DocumentModel(file.getName(), file.getPath(), fileType));
                    }
                }
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Expects extras with at least "kind" set, since kind.equals is called on it; missing int
        // extras read as 0.
        Bundle bundle = getIntent().getExtras();

        String title = bundle.getString("title");
        String kind = bundle.getString("kind");
        fileType = bundle.getInt("type");
        openWay = bundle.getInt("way");


        topBar.setTitle(title);
        showBanner(bannerView, findViewById(R.id.bannerView2));

        // Filled on the scan thread and handed to the adapter only after the scan finishes, from
        // runOnUiThread.
        documents = new ArrayList<>();

        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickedPosition = position;
                showAd();
            }
        });

        // Scanning starts at the root of external storage, so every readable folder on it is
        // walked.
        rootDir = Environment.getExternalStorageDirectory();

        // Each branch below starts the same scan with kind as the extension, and only the branch
        // equal to kind runs. For any other kind no scan starts, so hideLoading is never called.
        showLoading("加载中,请稍后...");

        if (kind.equals("doc")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(rootDir, kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }

        if (kind.equals("pptx")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(rootDir, kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("xls")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(rootDir, kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("txt")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(rootDir, kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("pdf")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(rootDir, kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        // kind "all" makes scanFiles accept every file regardless of its name.
        if (kind.equals("all")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(rootDir, kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Only way 1 acts: it puts the tapped document's path under "path", returns RESULT_OK and
        // finishes. Any other way just clears both fields, and because openWay is reset too, a
        // later tap on this screen finds -1 and returns no result.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedPosition != -1) {
                    DocumentModel documentModel = adapter.getItem(clickedPosition);
                    if (openWay != -1) {
                        if (openWay == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("path", documentModel.getPath());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
                clickedPosition = -1;
                openWay = -1;
            }
        });
    }
}
