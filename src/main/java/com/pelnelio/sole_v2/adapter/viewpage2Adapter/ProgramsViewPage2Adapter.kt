/*
 * Supplies the pages of a paged list, one page per ProgramsViewPage2AdapterData item, where each
 * page is a vertical RecyclerView driven by a ConcatAdapter. Pages at positions 0 and 1 stack a
 * top header adapter, a Preset program list and a back-to-top row, and every later page stacks a
 * Custom program list and the back-to-top row. On each bind the page's dataList is handed to the
 * inner ProgramPageOneAdapter on a posted callback. Half a second after that diff is applied, the
 * back-to-top row is shown only if the list can scroll, and the list is reset to its top. Tapping
 * a program reports the click to the server when it has a training category, then switches the
 * hosting activity to a ProgramsInfoFragment for that program's id.
 */
package com.pelnelio.sole_v2.adapter.viewpage2Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.program.BottomToTopAdapter
import com.pelnelio.sole_v2.adapter.program.ProgramPageOneAdapter
import com.pelnelio.sole_v2.adapter.program.ProgramPageOneTopAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.ProgramsViewPage2AdapterData
import com.pelnelio.sole_v2.data.program.GetProgramsApiData
import com.pelnelio.sole_v2.data.retrofit.SetClickSRTrainingApiData
import com.pelnelio.sole_v2.databinding.AdapterProgramsViewPage2Binding
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs.ProgramsFragment
import com.pelnelio.sole_v2.fragment.programs.ProgramsInfoFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ProgramType

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The fragment is kept for the life of the adapter and is passed to every inner adapter, which
 * also reach its view model and activity through it.
 */
class ProgramsViewPage2Adapter(val fragment: ProgramsFragment) : ListAdapter<ProgramsViewPage2AdapterData, ProgramsViewPage2Adapter.ViewHolder>(object : DiffUtil.ItemCallback<ProgramsViewPage2AdapterData>() {
    /**
     * Any two pages count as the same item, so DiffUtil never reports a page as moved, and only
     * the equality check below decides whether a page is rebound.
     */
    override fun areItemsTheSame(oldItem: ProgramsViewPage2AdapterData, newItem: ProgramsViewPage2AdapterData) = true
    override fun areContentsTheSame(oldItem: ProgramsViewPage2AdapterData, newItem: ProgramsViewPage2AdapterData) = oldItem == newItem
}) {

    // Each page inflates the same layout, and only setBind decides what its inner RecyclerView
    // shows.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_programs_view_page_2, parent, false))
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)

    // Both branches return the position itself, so every page has its own view type. RecyclerView
    // pools holders by view type, so a holder built for one position is reused only there, and the
    // adapter set up once in setBind keeps matching that page's kind.
    override fun getItemViewType(position: Int): Int {
        if (position == 0 || position == 1) return position
        else return position
    }

    // Inner class, so the holder can call the outer getItem and reach fragment directly.
    inner class ViewHolder(val binding: AdapterProgramsViewPage2Binding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position passed in is captured by the posted callbacks and read again later through
         * getItem, so the data comes from the list as it stands when the callback runs.
         */
        fun setBind(position: Int) {

            // The manager is replaced only when it is missing or of another kind, so rebinding
            // keeps the existing one and its scroll state.
            if (binding.recyclerView.layoutManager !is LinearLayoutManager) {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            }

            // Positions 0 and 1 are Preset pages with a header, and every other position is a
            // Custom page without one.
            when (position) {
                0, 1 -> {
                    // The ConcatAdapter is built only on the first bind of this holder; later
                    // binds skip to the posted data refresh and reuse the same inner adapters.
                    if (binding.recyclerView.adapter !is ConcatAdapter) {
                        binding.recyclerView.adapter = ConcatAdapter(
                            ProgramPageOneTopAdapter(fragment),
                            ProgramPageOneAdapter(fragment, object : OnItemClickListener {
                                // The handler uses pos directly as an index into
                                // ProgramPageOneAdapter's own currentList, so it must be the
                                // position local to that adapter, not one offset by the header
                                // rows.
                                override fun onClick(pos: Int) {
                                    // The adapter is read from the view at click time rather than
                                    // captured, so the handler works on whatever ConcatAdapter the
                                    // RecyclerView holds then.
                                    val rcvAdapter1 = binding.recyclerView.adapter
                                    if (rcvAdapter1 !is ConcatAdapter) {
                                        return
                                    }

                                    // The first ProgramPageOneAdapter inside the ConcatAdapter is
                                    // taken as the program list; if none is found, the click is
                                    // ignored.
                                    val adapters = rcvAdapter1.adapters
                                    var concatAdapter: RecyclerView.Adapter<*>? = null
                                    for (adapter in adapters) {
                                        if (adapter is ProgramPageOneAdapter) {
                                            concatAdapter = adapter
                                            break
                                        }
                                    }
                                    if (concatAdapter == null) {
                                        return
                                    }

                                    if (concatAdapter !is ProgramPageOneAdapter) {
                                        return
                                    }

                                    // An index outside currentList, or an item that is not
                                    // ProgramListData, throws; the exception is logged, id becomes
                                    // null and the click is dropped before any call or navigation.
                                    val id = try {
                                        (concatAdapter.currentList[pos] as GetProgramsApiData.ResponseData.ProgramListData).id
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                        null
                                    } ?: return

                                    // A failure here only skips the server report, while
                                    // navigation below still goes ahead with the id already read.
                                    val trainingCategory = try {
                                        (concatAdapter.currentList[pos] as GetProgramsApiData.ResponseData.ProgramListData).trainingCategory
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                        null
                                    }

                                    // Null or empty categories skip the report entirely, so only
                                    // programs with a category are sent to
                                    // callApiSetClickSRTraining.
                                    if (!trainingCategory.isNullOrEmpty()) {
                                        callApiSetClickSRTraining(id, trainingCategory)
                                    }

                                    // The view model's srvoProgram is set to null each time before
                                    // the info page is opened with the Preset type string and the
                                    // clicked id.
                                    fragment.srvoProgramViewModel.srvoProgram = null
                                    fragment.activity.changeFragmentManager.changePage(
                                        ProgramsInfoFragment.newInstance(ProgramType.Preset.toString(), id)
                                    )
                                }

                                // The two-argument click is not used by this list and does
                                // nothing.
                                override fun onClick(pos: Int, string: String) {}
                            }, ProgramType.Preset),
                            BottomToTopAdapter(fragment, object : OnItemClickListener {
                                // The back-to-top row scrolls this page's list smoothly back to
                                // its first row, which for Preset pages is the header.
                                override fun onClick(pos: Int) {
                                    binding.recyclerView.smoothScrollToPosition(0)
                                }

                                override fun onClick(pos: Int, string: String) {}
                            }, false)
                        )
                    }

                    // The refresh is posted to the view's message queue, so it runs after the
                    // current bind returns, and it runs on every bind, not only the first.
                    binding.recyclerView.post {
                        val rcvAdapter1 = binding.recyclerView.adapter
                        if (rcvAdapter1 !is ConcatAdapter) {
                            return@post
                        }

                        val adapters = rcvAdapter1.adapters
                        var concatAdapter: RecyclerView.Adapter<*>? = null
                        for (adapter in adapters) {
                            if (adapter is ProgramPageOneAdapter) {
                                concatAdapter = adapter
                                break
                            }
                        }
                        if (concatAdapter == null) {
                            return@post
                        }

                        if (concatAdapter !is ProgramPageOneAdapter) {
                            return@post
                        }

                        // Both a thrown lookup and a null dataList end up as an empty list, so the
                        // inner adapter is cleared rather than left with a previous page's
                        // programs.
                        val dataList = try {
                            getItem(position).dataList
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: listOf()

                        // The completion callback runs once the new list has been committed to the
                        // inner adapter.
                        concatAdapter.submitList(dataList) {
                            // The 500 ms delay gives the list time to lay out the new rows before
                            // its scrollability is measured.
                            binding.recyclerView.postDelayed({

                                val rcvAdapter2 = binding.recyclerView.adapter
                                if (rcvAdapter2 !is ConcatAdapter) {
                                    return@postDelayed
                                }

                                // The first BottomToTopAdapter is located the same way as the
                                // program list; if none is found, the visibility step is skipped
                                // but the scroll reset still runs.
                                val adapters2 = rcvAdapter2.adapters
                                var concatAdapter2: RecyclerView.Adapter<*>? = null
                                for (adapter in adapters2) {
                                    if (adapter is BottomToTopAdapter) {
                                        concatAdapter2 = adapter
                                        break
                                    }
                                }

                                val canScrollDown = binding.recyclerView.canScrollVertically(1) // 是否可向下滑動
                                val canScrollUp = binding.recyclerView.canScrollVertically(-1) // 是否可向上滑動

                                if (concatAdapter2 is BottomToTopAdapter) {
                                    // This is true when the list can scroll either way. For
                                    // example, a list that fits on screen gives false for both
                                    // directions, so isShow becomes false.
                                    concatAdapter2.isShow = !(!canScrollDown && !canScrollUp)
                                    // A one-element list gives the back-to-top adapter a single
                                    // row to render, which uses the isShow value set just before.
                                    concatAdapter2.submitList(mutableListOf("1"))
                                }
                                // Every refresh leaves the page at its first row, even if the user
                                // had scrolled it before the rebind.
                                binding.recyclerView.scrollToPosition(0)

                            }, 500)
                        }
                    }
                }

                else -> {
                    // Same one-time setup as the Preset branch, but with no header adapter and
                    // with the list built for ProgramType.Custom.
                    if (binding.recyclerView.adapter !is ConcatAdapter) {
                        binding.recyclerView.adapter = ConcatAdapter(
                            ProgramPageOneAdapter(fragment, object : OnItemClickListener {
                                // Same lookup and guards as the Preset handler, and pos again
                                // indexes ProgramPageOneAdapter's own currentList.
                                override fun onClick(pos: Int) {
                                    val rcvAdapter1 = binding.recyclerView.adapter
                                    if (rcvAdapter1 !is ConcatAdapter) {
                                        return
                                    }

                                    val adapters = rcvAdapter1.adapters
                                    var concatAdapter: RecyclerView.Adapter<*>? = null
                                    for (adapter in adapters) {
                                        if (adapter is ProgramPageOneAdapter) {
                                            concatAdapter = adapter
                                            break
                                        }
                                    }
                                    if (concatAdapter == null) {
                                        return
                                    }

                                    if (concatAdapter !is ProgramPageOneAdapter) {
                                        return
                                    }

                                    // A bad index or a non-ProgramListData item is logged and
                                    // drops the click without a server report or navigation.
                                    val id = try {
                                        (concatAdapter.currentList[pos] as GetProgramsApiData.ResponseData.ProgramListData).id
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                        null
                                    } ?: return

                                    val trainingCategory = try {
                                        (concatAdapter.currentList[pos] as GetProgramsApiData.ResponseData.ProgramListData).trainingCategory
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                        null
                                    }

                                    if (!trainingCategory.isNullOrEmpty()) {
                                        callApiSetClickSRTraining(id, trainingCategory)
                                    }

                                    // The info page is opened with the Custom type string, so it
                                    // is told which kind of program the id belongs to.
                                    fragment.srvoProgramViewModel.srvoProgram = null
                                    fragment.activity.changeFragmentManager.changePage(
                                        ProgramsInfoFragment.newInstance(ProgramType.Custom.toString(), id)
                                    )
                                }

                                override fun onClick(pos: Int, string: String) {}
                            }, ProgramType.Custom),
                            BottomToTopAdapter(fragment, object : OnItemClickListener {
                                override fun onClick(pos: Int) {
                                    binding.recyclerView.smoothScrollToPosition(0)
                                }

                                override fun onClick(pos: Int, string: String) {}
                            }, false)
                        )
                    }

                    // Same posted refresh as the Preset branch, run on every bind of a Custom
                    // page.
                    binding.recyclerView.post {
                        val rcvAdapter1 = binding.recyclerView.adapter
                        if (rcvAdapter1 !is ConcatAdapter) {
                            return@post
                        }

                        val adapters = rcvAdapter1.adapters
                        var concatAdapter: RecyclerView.Adapter<*>? = null
                        for (adapter in adapters) {
                            if (adapter is ProgramPageOneAdapter) {
                                concatAdapter = adapter
                                break
                            }
                        }
                        if (concatAdapter == null) {
                            return@post
                        }

                        if (concatAdapter !is ProgramPageOneAdapter) {
                            return@post
                        }

                        // Unlike the Preset branch, only a thrown lookup falls back to an empty
                        // list here, and the dataList value is otherwise passed through as is.
                        val dataList = try {
                            getItem(position).dataList
                        } catch (e: Exception) {
                            Timber.e(e)
                            listOf()
                        }

                        // Once the list is committed, the same delayed check below sets the
                        // back-to-top row's visibility and resets the scroll.
                        concatAdapter.submitList(dataList) {
                            binding.recyclerView.postDelayed({

                                val rcvAdapter2 = binding.recyclerView.adapter
                                if (rcvAdapter2 !is ConcatAdapter) {
                                    return@postDelayed
                                }

                                val adapters2 = rcvAdapter2.adapters
                                var concatAdapter2: RecyclerView.Adapter<*>? = null
                                for (adapter in adapters2) {
                                    if (adapter is BottomToTopAdapter) {
                                        concatAdapter2 = adapter
                                        break
                                    }
                                }

                                val canScrollDown = binding.recyclerView.canScrollVertically(1) // 是否可向下滑動
                                val canScrollUp = binding.recyclerView.canScrollVertically(-1) // 是否可向上滑動

                                if (concatAdapter2 is BottomToTopAdapter) {
                                    // The row is shown when the list can scroll in either
                                    // direction and hidden when all rows fit.
                                    concatAdapter2.isShow = !(!canScrollDown && !canScrollUp)
                                    concatAdapter2.submitList(mutableListOf("1"))
                                }
                                binding.recyclerView.scrollToPosition(0)

                            }, 500)
                        }
                    }
                }
            }

        }

        /**
         * Sends a click record for one program, built from the signed-in member's user id, the
         * program id and its training category.
         */
        private fun callApiSetClickSRTraining(objectId: String, trainingCategory: String?) {
            // With no member data, or an empty user id, no request is sent.
            val uuid = Global.getMemberData()?.sys_response_data?.guseruuid ?: return
            if (uuid.isEmpty()) {
                return
            }

            // The call is enqueued with a callback, so the click handler does not wait for the
            // server before navigating.
            val setClickSRTrainingApiData = Execute.getInstance()
            setClickSRTrainingApiData.setClickSRTraining(
                SetClickSRTrainingApiData.RequestBodyData(uuid, objectId, trainingCategory),
                object : Callback<SetClickSRTrainingApiData.ResponseData> {
                    // Both the response and the failure are ignored, so a failed report has no
                    // visible effect on the page.
                    override fun onResponse(call: Call<SetClickSRTrainingApiData.ResponseData>, response: Response<SetClickSRTrainingApiData.ResponseData>) {}
                    override fun onFailure(call: Call<SetClickSRTrainingApiData.ResponseData>, t: Throwable) {}
                }
            )
        }
    }
}
