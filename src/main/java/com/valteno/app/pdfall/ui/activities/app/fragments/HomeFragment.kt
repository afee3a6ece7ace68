/*
 * Builds the home screen: a grid of tools, a short list of PDF files, a horizontal strip of
 * recently opened files, a strip of recently used tools, and buttons that create documents. File
 * data comes from FileRepository.modelFiles; loadFiles filters it into pdfFiles, and refreshFiles
 * trims that to five rows for filesAdapter. Recent files and tools come from HistoryRepository,
 * both by direct reads and by LiveData observers. onCreateView must run initData before any
 * adapter, observer or binding use, and onResume reloads only when the repository timestamp has
 * moved. Most taps log an analytics event and call prepareAd, then open their target only inside
 * showAdThen.
 */
package com.valteno.app.pdfall.ui.activities.app.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.AppOpenActivity
import com.valteno.app.pdfall.FileRepository
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.BindingAdapter
import com.valteno.app.pdfall.ToolbarTitleUpdateCallback
import com.valteno.app.pdfall.Analytics
import com.valteno.app.pdfall.DpUtils
import com.valteno.app.pdfall.EventBusProvider
import com.valteno.app.pdfall.FileOperations
import com.valteno.app.pdfall.HistoryRepository
import com.valteno.app.pdfall.PdfScanTask
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.RefreshEvent
import com.valteno.app.pdfall.ToolItem
import com.valteno.app.pdfall.databinding.FragmentHomeBinding
import com.valteno.app.pdfall.databinding.ItemFilesBinding
import com.valteno.app.pdfall.databinding.ItemRecentFileBinding
import com.valteno.app.pdfall.databinding.RecentToolItemBinding
import com.valteno.app.pdfall.camskan.activity.CamScanMainActivity
import com.valteno.app.pdfall.ui.activities.app.MainActivity
import com.valteno.app.pdfall.ui.activities.app.adapter.HomeAdapter
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonFileAction
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternActivity
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternType
import com.valteno.app.pdfall.ui.activities.overlay.activity.ValidationActivity
import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatePdfActivity
import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatedDocumentFileListActivity
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Implements FileActionListener so that the shared CommonFileAction can report deletes and renames
 * back to the list that started the action. Every binding access uses !!, so any method touching
 * the view must run after onCreateView.
 */
class HomeFragment : Fragment(), CommonFileAction.FileActionListener {

    private val tag = "TAG=="
    /**
     * Captured in onAttach and used for intents, FileOperations and the tool grid adapter, so
     * those calls work before the view exists.
     */
    private var attachedContext: Context? = null
    private val requestCode = 100
    /**
     * Holds the FileRepository.lastUpdateTime value seen at the end of the last loadFiles. It
     * starts at 0, and onResume compares it with the repository value to skip reloads when nothing
     * changed.
     */
    private var lastUpdateTime = 0L
    /**
     * Null until a tile tap, an all-files tap or openRecentFiles sets it. It is passed on to
     * FolderWiseFileActivity and ToolItem.open.
     */
    private var currentFolder: ModelFolder? = null
    private var folderAdapter: HomeAdapter? = null
    private var toolsAdapter: BindingAdapter<ToolItem>? = null
    private var filesAdapter: BindingAdapter<ModelFile>? = null
    private var recentFilesAdapter: BindingAdapter<ModelFile>? = null
    /**
     * Assigned in onCreateView and not cleared anywhere in this class.
     */
    private var binding: FragmentHomeBinding? = null
    private lateinit var thumbnailCache: FileOperations
    /**
     * Reassigned on every onResume by casting the host activity, which throws if the host does not
     * implement ToolbarTitleUpdateCallback.
     */
    private lateinit var toolbarTitleUpdateCallback: ToolbarTitleUpdateCallback
    private var fileViewModel: HistoryRepository? = null
    private var selectedIndex = 0
    /**
     * Full tool list behind the grid. Its first four entries also seed toolsAdapter until the
     * recent-tools observer replaces them.
     */
    private val modelHomes = ArrayList<ToolItem>()
    private val allFiles = ArrayList<ModelFile>()
    /**
     * Rebuilt from scratch by each loadFiles. It holds only entries whose path extension is "pdf"
     * in any letter case.
     */
    private val pdfFiles = ArrayList<ModelFile>()
    /**
     * One instance shared by both file lists. The callbacks read its key to decide which adapter a
     * delete or rename applies to.
     */
    private val fileAction = CommonFileAction()

    /**
     * Throws ClassCastException if the host activity is not a BaseAdViewActivity. Every ad-gated
     * tap depends on this cast.
     */
    private fun getBaseAdViewActivity() = requireActivity() as BaseAdViewActivity<*>

    /**
     * Sends the user to pattern validation when a lock is already enabled, otherwise to first-time
     * pattern setup. Both start from the host activity with request code 101, so the result goes
     * to the activity's onActivityResult and not to this fragment.
     */
    fun launchPasswordOrSetup() {
        if (AppSettings.getInstance().isLockEnabled()) {
            activity?.let {
                it.startActivityForResult(
                    ValidationActivity.createIntent(requireContext()), 101
                )
            }
        } else {
            activity?.let {
                it.startActivityForResult(
                    CreateNewPatternActivity.createIntent(
                        requireContext(), CreateNewPatternType.FIRST_TIME_SETUP
                    ), 101
                )
            }
        }
    }

    /**
     * Runs on the main thread, and only while the fragment is registered between onStart and
     * onStop. It stops the pull-to-refresh spinner that the swipe listener started, then reloads
     * the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: RefreshEvent?) {
        binding!!.swipeRefreshLayout.setRefreshing(false)
        refreshFiles()
    }


    override fun onResume() {
        super.onResume()
        // Opens a file that was handed to the app from outside. All three pending values are
        // cleared so the viewer does not open again on the next resume.
        if (FileRepository.pendingFilePath.isNotEmpty()) {
            startActivity(PDFViewActivity.createIntent(requireContext(), FileRepository.pendingFilePath))
            AppOpenActivity.setPendingUri(null)
            AppOpenActivity.setPendingPath(null)
            FileRepository.pendingFilePath = ""
        }

        toolbarTitleUpdateCallback = activity as ToolbarTitleUpdateCallback

        // The whole title is bold and white. The split at index 9 colours "Document " and "Reader"
        // as two separate spans.
        val str = "Document Reader"
        val ss = SpannableString(str)
        ss.setSpan(ForegroundColorSpan(Color.WHITE), 0, 9, 0)
        ss.setSpan(ForegroundColorSpan(Color.WHITE), 9, ss.length, 0)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        toolbarTitleUpdateCallback.updateTitle(ss)


        // Keeps the spinner in step with a scan that may have started or finished while the
        // fragment was paused.
        binding!!.swipeRefreshLayout.setRefreshing(PdfScanTask.isRunning)

        // For example, if a scan set the repository timestamp to a new value while the viewer was
        // open, the values differ and the lists reload. Otherwise the existing rows stay.
        if (lastUpdateTime != FileRepository.lastUpdateTime) {
            refreshFiles()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // thumbnailCache must be created here, before initData, because it depends on
        // attachedContext from onAttach.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        thumbnailCache = FileOperations(attachedContext)

        initData()

        return binding!!.root
    }

    /**
     * Also publishes the repository list through the static MainActivity.files. The extension is
     * whatever follows the last dot, lowercased. "/a/B.PDF" gives "pdf" and matches. A path with
     * no dot gives lastIndexOf -1, so substring(0) returns the whole lowercased path, which never
     * equals "pdf".
     */
    private fun loadFiles() {
        pdfFiles.clear()

        MainActivity.files = FileRepository.modelFiles

        for (i in 0 until MainActivity.files.size) {
            val value = MainActivity.files[i].getPath()
            val currentName = MainActivity.files[i].getPath()
                .substring(value.lastIndexOf(".") + 1)
                .lowercase(Locale.getDefault())
            MainActivity.files[i].isFavorite()

            when (currentName) {
                "pdf" -> pdfFiles.add(
                    MainActivity.files[i]
                )
            }

        }
        // Recorded after filtering so that onResume can tell whether the repository changed since
        // this snapshot.
        lastUpdateTime = FileRepository.lastUpdateTime
    }

    /**
     * Hides the section first and shows it only when history has entries, using at most 10 of
     * them. The file saved to AppSettings is the newest history entry, or the first PDF when
     * history is empty. When both are empty, the saved values stay as they were.
     */
    private fun updateRecentFile() {
        binding!!.recentFileSection.visibility = View.GONE
        var recentFile: ModelFile? = null

        val recentFiles = fileViewModel?.getRecentFiles()?.take(10)
        if (!recentFiles.isNullOrEmpty()) {
            recentFilesAdapter?.setItems(recentFiles)
            binding!!.recentFileSection.visibility = View.VISIBLE
            recentFile = recentFiles.firstOrNull()
        }

        if (recentFile == null && pdfFiles.isNotEmpty()) {
            recentFile = pdfFiles.firstOrNull()
        }

        if (recentFile != null) {
            AppSettings.getInstance().setRecentFileName(recentFile.display_name)
            AppSettings.getInstance().setRecentFilePath(recentFile.path)
        }
    }

    /**
     * The list height is sized to its rows: 64dp per row plus 120dp. Three files give 3×64+120 =
     * 312dp, five give 440dp, and none give 120dp. The count text shows the full pdfFiles size,
     * not the trimmed five.
     */
    private fun refreshFiles() {
        binding!!.swipeRefreshLayout.setRefreshing(false)
        loadFiles()
        val recent = pdfFiles.take(5)
        binding!!.pdfRecyclerView.layoutParams.height =
            (recent.size * DpUtils.dpToPx(64f) + DpUtils.dpToPx(120f)).toInt()
        binding!!.textViewFileCount.text= getString(R.string.number_files, pdfFiles.size)

        if (pdfFiles.isEmpty()) {
            binding!!.noDataView.show()
        } else {
            binding!!.noDataView.hide()
        }

        filesAdapter?.setItems(recent)

        updateRecentFile()
    }

    /**
     * Starts the scanner through the attached context, with the "type" extra set to "my_pdf".
     */
    private fun openCamScan() {
        val intent = Intent(attachedContext, CamScanMainActivity::class.java)
        intent.putExtra("type", "my_pdf")
        attachedContext?.startActivity(intent)
    }

    private fun openRecentFiles() {
        // Overwrites currentFolder, so later folder and tool opens see this value until another
        // tap replaces it.
        currentFolder = ModelFolder("Pdf","KING007", 0)
        val intent = Intent(requireActivity(), FolderWiseFileActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("array", currentFolder)
        intent.putExtra("type", "recent")
        intent.putExtra("title", getString(R.string.recent_files))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * A title equal to the literal "Recent Files" is routed to openRecentFiles. Any other title
     * opens the folder screen with whatever currentFolder holds at that moment.
     */
    private fun openFolder(title: String, autoFocusSearch: Boolean = false) {
        if (title == "Recent Files") {
            openRecentFiles()
        } else {
            val intent = Intent(attachedContext, FolderWiseFileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("array", currentFolder)
            intent.putExtra("title", title)
            intent.putExtra("auto_focus_search", autoFocusSearch)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Delegates to the item itself, passing currentFolder and the history repository so the tool
     * can use both.
     */
    private fun openTool(ez: ToolItem) {
        ez.open(requireActivity(), ez, currentFolder, fileViewModel)
    }

    /**
     * fileViewModel must exist before setupViews, because the recent-file and recent-tool
     * observers and openTool read it. modelHomes must be filled before the grid and toolsAdapter
     * are built from it.
     */
    private fun initData() {
        fileViewModel = HistoryRepository(requireContext())

        loadFiles()

        modelHomes.clear()
        modelHomes.addAll(ToolItem.createTools(emptyList()))

        setupViews()

    }

    private fun setupViews() {
        // A pull only starts the scan. The spinner is stopped and the lists reload when the scan's
        // RefreshEvent arrives in onMessageEvent.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            PdfScanTask.startScan()
        }

        binding!!.myCreationSelection.setOnClickListener {
            getBaseAdViewActivity().prepareAd()
            Analytics.logEvent(
                requireContext(), "ac_main_my_creation"
            )
            getBaseAdViewActivity().showAdThen {
                openCamScan()
            }
        }
        binding!!.vaultSection.setOnClickListener {
            getBaseAdViewActivity().prepareAd()
            Analytics.logEvent(
                requireContext(), "ac_main_vault"
            )
            getBaseAdViewActivity().showAdThen {
                launchPasswordOrSetup()
            }
        }

        binding!!.recentFileHeader.setOnClickListener {
            getBaseAdViewActivity().prepareAd()
            Analytics.logEvent(
                requireContext(), "ac_main_recent_files_more"
            )
            getBaseAdViewActivity().showAdThen {
                openRecentFiles()
            }
        }

        // Home tools
        binding!!.recyclerView.setLayoutManager(GridLayoutManager(attachedContext, 4)) // Use 4 columns

        // The callback position indexes modelHomes, so the grid must keep showing modelHomes in
        // the same order for the logged key and the opened tool to match the tapped tile.
        folderAdapter = HomeAdapter(attachedContext, modelHomes) { position, folder, _ ->
            selectedIndex = position
            currentFolder = folder

            Analytics.logEvent(
                requireContext(),
                "ac_main_tool_all",
                modelHomes[position].getKey()
            )

            getBaseAdViewActivity().prepareAd()
            getBaseAdViewActivity().showAdThen {
                openTool(modelHomes[position])
            }
        }

        binding!!.recyclerView.setAdapter(folderAdapter)

        // Nested scrolling is turned off on the lists here so they do not scroll on their own
        // inside their parent.
        binding!!.recyclerView.setNestedScrollingEnabled(false)

        binding!!.pdfRecyclerView.setNestedScrollingEnabled(false)
        binding!!.textViewFileCount.text= getString(R.string.number_files, pdfFiles.size)

        // All files
        binding!!.leftContent.setOnClickListener {
            // Set just before opening the folder so the folder screen always receives this folder
            // from this button, whatever an earlier tap left behind.
            currentFolder = ModelFolder("Pdf","KING007", 0)

            Analytics.logEvent(
                requireContext(), "ac_main_all_files_more"
            )

            getBaseAdViewActivity().prepareAd()
            getBaseAdViewActivity().showAdThen {
                openFolder(getString(R.string.app_name))
            }
        }

        // Recycle View - File List
        filesAdapter =
            BindingAdapter<ModelFile>(emptyList(), ItemFilesBinding::class.java, bindView = { adapter, item, viewBinding, position ->
                val v = viewBinding as ItemFilesBinding

                v.txtFileName.text = item.title
                v.txtFileSize.text =
                    FileRepository.formatFileSize(item.getSize()) + " " +
                            FileRepository.formatDateMonthDay(item.getDateModified())

                v.root.setOnClickListener {
                    // The activity is captured once, so the intent built inside the ad callback
                    // uses that same instance as its context.
                    val baseActivity = getBaseAdViewActivity()

                    Analytics.logEvent(
                        requireContext(), "ac_main_file_read_all_files"
                    )

                    baseActivity.prepareAd()
                    baseActivity.showAdThen {
                        val intent = Intent(baseActivity, PDFViewActivity::class.java)
                        intent.putExtra("path", item.getPath())
                        intent.putExtra("filename", item.getFileName())
                        startActivity(intent)
                    }
                }

                if (item.isFavorite()) {
                    v.optionFavorite.setImageResource(R.drawable.ic_fav_selected)
                } else {
                    v.optionFavorite.setImageResource(R.drawable.ic_fav_normal)
                }
                v.optionFavorite.setOnClickListener {
                    Analytics.logEvent(
                        requireContext(), "ac_main_file_fav_all_files"
                    )

                    // The same file can appear in both lists, so after toggling, this row is
                    // refreshed and the whole recent strip is redrawn.
                    FileRepository.getInstance().toggleFavorite(item)
                    adapter.notifyItemChanged(position)
                    recentFilesAdapter?.notifyDataSetChanged()
                }

                v.optionMenu.setOnClickListener {
                    performFileAction("main_all_files", item, position)
                }
            })

        // Recycle View - Recent file
        recentFilesAdapter = BindingAdapter<ModelFile>(emptyList(), ItemRecentFileBinding::class.java, bindView = { adapter, item, viewBinding, position ->
            val v = viewBinding as ItemRecentFileBinding
            val layoutParams = v.getRoot().layoutParams
            if (adapter.itemCount == 1) {
                // A single card takes the full strip width. With more cards, each takes 80%: a
                // 1000px strip gives 800px cards, leaving part of the next card visible.
                layoutParams.width = binding!!.recentFileList.width
            } else {
                layoutParams.width = (binding!!.recentFileList.width * 0.8).toInt()
            }
            v.getRoot().layoutParams = layoutParams

            if (item.isFavorite()) {
                v.optionFavorite.setImageResource(R.drawable.ic_fav_selected)
            } else {
                v.optionFavorite.setImageResource(R.drawable.ic_fav_normal)
            }
            v.txtFileName.text = item.title
            v.txtFileSize.text =
                FileRepository.formatFileSize(item.getSize()) + " " +
                        FileRepository.formatDateMonthDay(item.getDateModified())
            v.tvLastOpen.text = getString(
                R.string.last_open_file,
                FileRepository.formatDateMonthDay(item.date_view)
            )

            v.optionFavorite.setOnClickListener {
                Analytics.logEvent(
                    requireContext(), "ac_main_file_fav_recent"
                )

                // Mirrors the all-files toggle: this card is refreshed and the all-files list is
                // redrawn, since the file may be shown there too.
                FileRepository.getInstance().toggleFavorite(item)
                adapter.notifyItemChanged(position)
                filesAdapter?.notifyDataSetChanged()
            }

            v.optionMenu.setOnClickListener {
                performFileAction("main_recent_files", item, position)
            }

            v.root.setOnClickListener {
                Analytics.logEvent(
                    requireContext(), "ac_main_file_read_recent"
                )
                val baseActivity = getBaseAdViewActivity()
                baseActivity.prepareAd()

                baseActivity.showAdThen {
                    val intent = Intent(
                        baseActivity, PDFViewActivity::class.java
                    )
                    intent.putExtra(
                        "path", item.getPath()
                    )
                    intent.putExtra(
                        "filename", item.getFileName()
                    )
                    startActivity(intent)
                }
            }
        })


        // Recycle View - Recent Tools
        toolsAdapter =
            BindingAdapter<ToolItem>(modelHomes.take(4), RecentToolItemBinding::class.java, bindView = { adapter, item, viewBinding, position ->
                val v = viewBinding as RecentToolItemBinding

                v.icon.setImageResource(item.getIconRes())
                v.imCrown.visibility = if (item.isPremium()) View.VISIBLE else View.GONE

                v.tvCategoryName.text = getString(item.getTitleRes())
                v.root.setOnClickListener {
                    Analytics.logEvent(
                        requireContext(),
                        "ac_main_tool_recent",
                        item.getKey()
                    )

                    getBaseAdViewActivity().prepareAd()
                    getBaseAdViewActivity().showAdThen {
                        openTool(item)
                    }
                }
            })

        // Files run vertically, while recent files and recent tools scroll horizontally.
        binding!!.pdfRecyclerView.setLayoutManager(LinearLayoutManager(context))
        binding!!.recentFileList.setLayoutManager(
            LinearLayoutManager
                (context, RecyclerView.HORIZONTAL, false)
        )
        binding!!.recentToolList.setLayoutManager(
            LinearLayoutManager
                (context, RecyclerView.HORIZONTAL, false)
        )
        binding!!.pdfRecyclerView.setAdapter(filesAdapter)
        binding!!.recentFileList.setAdapter(recentFilesAdapter)
        binding!!.recentToolList.setAdapter(toolsAdapter)

        // Shows the empty view when there are no PDFs. Otherwise it fills the list on first
        // creation, because refreshFiles does not run until a resume or event.
        if (pdfFiles.isEmpty()) {
            binding!!.noDataView.show()
        } else {
            val recent = pdfFiles.take(5)
            // The first fill shows up to 5 rows, using the same height formula as refreshFiles.
            binding!!.pdfRecyclerView.layoutParams.height =
                (recent.size * DpUtils.dpToPx(64f) + DpUtils.dpToPx(120f)).toInt()

            filesAdapter?.setItems(recent)
        }

        // Recent files observer
        fileViewModel?.getRecentFilesLiveData()?.observe(viewLifecycleOwner) {
            updateRecentFile()
        }

        // Recent Tools Observer
        fileViewModel?.getRecentToolsLiveData()?.observe(viewLifecycleOwner) { recs ->
            val recentItems = recs.take(4)
            if (recentItems.isNotEmpty()) {
                val items = ArrayList<ToolItem>()
                val map = ToolItem.getToolMap()
                for (rec in recentItems) {
                    map[rec.getToolKey()]?.let { items.add(it) }
                }

                toolsAdapter?.setItems(items)
                binding!!.recentToolSection.visibility = View.VISIBLE
            } else {
                binding!!.recentToolSection.visibility = View.GONE
            }
        }

         /* - FAB - */
        binding!!.createFromText.setOnClickListener {
            binding!!.fabBtn.close(true)
            CreatedDocumentFileListActivity.sourceFileId = ""

            val intent = Intent(attachedContext, CreatePdfActivity::class.java)
            intent.putExtra("sourceFileId", "")
            startActivity(intent)
        }
        binding!!.createFromCamera.setOnClickListener {
            // Only asks for permissions here, with request code 2. On Android 12 and above only
            // the camera is requested; older versions also request storage read and write. The
            // response goes to the host activity's permission callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and above
               ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.CAMERA
                    ), 2
                )
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    2
                )
            }
        }

        binding!!.createFromGallery.setOnClickListener {
            binding!!.fabBtn.close(true)
            // The gallery picker belongs to the host activity, so its result is handled there.
            getBaseAdViewActivity().openGallery()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so RefreshEvent is only handled
        // while the fragment is started.
        EventBusProvider.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusProvider.getDefault().unregister(this)
    }

    /**
     * listName tags which list the action came from. The callbacks below route on fileAction.key,
     * comparing it with the same "main_recent_files" string passed here.
     */
    private fun performFileAction(listName: String, file: ModelFile, position: Int) {
        fileAction.showOptions(listName, this, position, file, requireActivity())
    }

    /**
     * The position is the adapter position captured when the row was bound. Any key other than
     * "main_recent_files" is treated as the all-files list.
     */
    override fun onFileDeleted(position: Int, file: ModelFile?) {
        if (fileAction.key == "main_recent_files") {
            recentFilesAdapter!!.removeItem(position)
        } else {
            filesAdapter!!.removeItem(position)
        }
    }

    /**
     * A rename only redraws the row in place. pdfFiles and the history list are not reloaded here.
     */
    override fun onFileRenamed(position: Int, file: ModelFile?) {
        if (fileAction.key == "main_recent_files") {
            recentFilesAdapter!!.notifyItemChanged(position)
        } else {
            filesAdapter!!.notifyItemChanged(position)
        }
    }

    companion object
}
