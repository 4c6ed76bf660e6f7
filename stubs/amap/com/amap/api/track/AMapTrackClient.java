// Stand-in for AMap's track client (AMap's track service can't be reached here): keeps the
// terminals (by service id and name) and their tracks in memory for the whole process, and
// answers through the listeners on the main looper with the success codes of ErrorCode.TrackListen.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AMapTrackClient {
    private static final Map<String, Long> terminals = new HashMap<>();
    private static final Map<Long, Set<Long>> tracks = new HashMap<>();
    private static long nextId = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
    }

    public void setCacheSize(int size) {
    }

    public void setLocationMode(int mode) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        Long tid = terminals.get(request.getSid() + "/" + request.getTerminal());
        QueryTerminalResponse response = new QueryTerminalResponse(tid != null, tid != null ? tid : 0);
        handler.post(() -> listener.onQueryTerminalCallback(response));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        String key = request.getSid() + "/" + request.getTerminal();
        Long tid = terminals.get(key);
        if (tid == null) {
            tid = nextId++;
            terminals.put(key, tid);
            tracks.put(tid, new HashSet<>());
        }
        AddTerminalResponse response = new AddTerminalResponse(tid);
        handler.post(() -> listener.onCreateTerminalCallback(response));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        Set<Long> terminalTracks = tracks.get(request.getTid());
        long trid = 0;
        if (terminalTracks != null) {
            trid = nextId++;
            terminalTracks.add(trid);
        }
        AddTrackResponse response = new AddTrackResponse(terminalTracks != null, trid);
        handler.post(() -> listener.onAddTrackCallback(response));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStartTrackCallback(ErrorCode.TrackListen.START_TRACK_SUCEE, "started"));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStopTrackCallback(ErrorCode.TrackListen.STOP_TRACK_SUCCE, "stopped"));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStartGatherCallback(ErrorCode.TrackListen.START_GATHER_SUCEE, "gathering"));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStopGatherCallback(ErrorCode.TrackListen.STOP_GATHER_SUCCE, "gather stopped"));
    }
}
