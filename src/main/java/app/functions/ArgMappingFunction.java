/*
 * One class serves as an RxJava Function, a Play services Task Continuation and a q2.b_2.a_2.
 * apply() switches on id: 0 sends a gzip-compressed POST and turns the HTTP outcome into a d.b_2,
 * and 4 converts an imported MoodJson to update models. 5 and 6 build the dashboard's per-year
 * mood state, 7 picks a paged list state from the search query, and 8 hands a list to the
 * create-from-JSON use case. 9, or any other id, saves one item through a repository DAO. then()
 * and c() ignore id. Because arg is a bare Object, each id must be paired with the matching arg
 * type, or the cast throws ClassCastException.
 */
package app.functions;

import g2.b_2;
import g2.d;

import io.reactivex.Observable;
import org.threeten.bp.temporal.TemporalAdjusters;

import android.util.Log;

import mood.CreateMoodEntriesParams;
import backup.ImportMoodsUseCase;

import androidx.paging.PagedList;

import app.dashboard.DashboardViewModel;
import app.dashboard.YearMoodState;

import app.entries.PagedState;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import h2.m_2;
import h2.s_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;

import pl.elrono.daily.data.model.UpdateActivityModel;
import pl.elrono.daily.data.model.UpdateMoodActivitiesModel;
import pl.elrono.daily.data.model.UpdateMoodModel;
import pl.elrono.daily.data.useCase.json.model.MoodActivityJson;
import pl.elrono.daily.data.useCase.json.model.MoodJson;
import pl.elrono.daily.features.dashboard.Dashboard;
import pl.elrono.daily.local.entities.Activity;
import pl.elrono.daily.local.entities.MoodAndActivities;

import r4.e_2;

import repository.MoodRepositoryImpl;
import repository.ActivityRepositoryImpl;

import io.reactivex.functions.Function;

import profile.actions.MoodsImportExportUseCases;

import app.stats.AverageMoodParams;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;

/**
 * The id picks the branch, and arg holds that branch's captured object, whose type depends on the
 * id.
 */
public final class ArgMappingFunction implements q2.b_2.a_2, com.google.android.gms.tasks.Continuation, Function {

    // Selects which of the merged functions this instance runs.
    public final int id;

    /**
     * The per-branch object: the backend for 0, ImportMoodsUseCase for 4, Dashboard for 5, the
     * year for 6, the query String for 7, MoodsImportExportUseCases for 8, ActivityRepositoryImpl
     * for 9 and MoodRepositoryImpl otherwise, while c() needs a p2.c_2.
     */
    public final Object arg;

    /**
     * Parameters come as (arg, id), the reverse of the field order. For example, new
     * ArgMappingFunction(year, 6) in branch 5 makes a mapper that tags each result with that year.
     */
    public ArgMappingFunction(Object obj, int i) {
        this.id = i;
        this.arg = obj;
    }

    @Override
    public Object apply(Object obj) throws IOException {
        // Ids 1, 2 and 3 have no case of their own and reach the default branch, which casts arg
        // to MoodRepositoryImpl.
        switch (this.id) {
            case 0: {
                d backend = (d) this.arg;
                d.a_2 request = (d.a_2) obj;
                e_2.h("CctTransportBackend", "Making request to: %s", request.a);
                // Each call opens a new connection for the request's URL. Redirects are not
                // followed automatically and go back to the caller instead.
                HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                // The connect timeout is fixed at 30 000 ms, and the read timeout comes from the
                // backend.
                httpURLConnection.setConnectTimeout(30000);
                // setReadTimeout takes milliseconds and treats 0 as no timeout, so a backend.g of
                // 0 would let the response wait indefinitely.
                httpURLConnection.setReadTimeout(backend.g);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                // The body below is gzip-compressed, so this header has to stay in step with the
                // GZIPOutputStream.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                String str = request.c;
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                }
                // Leaving the try closes the gzip stream and writes its trailer. This must happen
                // before getResponseCode() sends the request.
                try (OutputStream outputStream = httpURLConnection.getOutputStream();
                     GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                    DataEncoder encoder = backend.a;
                    // OutputStreamWriter uses the platform default charset, UTF-8 on Android, to
                    // turn the encoder's text into bytes for the gzip stream.
                    encoder.encode(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (ConnectException | UnknownHostException e) {
                    e_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new d.b_2(500, null, 0L);
                } catch (EncodingException | IOException e) {
                    e_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new d.b_2(400, null, 0L);
                }
                // getResponseCode sends the finished body and reads the status, and an IOException
                // here is not caught, so it leaves apply.
                int responseCode = httpURLConnection.getResponseCode();
                e_2.q("CctTransportBackend", "Status Code: " + responseCode);
                e_2.q("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                e_2.q("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                // For 301, 302 and 307, the Location header goes back to the caller so it can
                // retry there.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        // For any other non-200 code, the body is not read and the next-request
                        // value is 0.
                        return new d.b_2(responseCode, null, 0L);
                    }
                    // Only a Content-Encoding of exactly gzip is decompressed. A missing or
                    // different header means the stream is read raw, and calling equals on the
                    // literal handles a null header.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        InputStreamReader inputStreamReader = new InputStreamReader(gZIPInputStream);
                        // s_2.a gets the reader, and its result, cast to m_2, supplies field a as
                        // the third value. Both streams close when the try ends, even if that
                        // throws.
                        long nextRequestMillis = ((m_2) s_2.a(new BufferedReader(inputStreamReader))).a;
                        return new d.b_2(responseCode, null, nextRequestMillis);
                    }
                }
                // A Location without a scheme, such as a bare path, throws MalformedURLException
                // because no base URL is given. For example, a 302 with an absolute Location
                // yields (302, that URL, 0).
                URL url = new URL(httpURLConnection.getHeaderField("Location"));
                return new d.b_2(responseCode, url, 0L);
            }
            case 4: {
                ImportMoodsUseCase importMoodsUseCase = (ImportMoodsUseCase) this.arg;
                MoodJson moodJson = (MoodJson) obj;
                // The mood and each of its activities get their own idProvider value.
                UpdateMoodModel updateMoodModel = new UpdateMoodModel(moodJson.getId(), importMoodsUseCase.idProvider.get(), moodJson.getTitle(), moodJson.getNote(), moodJson.getMoodLevel(), moodJson.getDate());
                Iterable<MoodActivityJson> activities = moodJson.getActivities();
                // The list is pre-sized to the activity count, or to 10 when the iterable is not a
                // Collection.
                ArrayList<UpdateActivityModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
                // idProvider.get() runs once for the mood and then once per activity in iteration
                // order, so a mood with 3 activities draws 4 values.
                for (MoodActivityJson activityJson : activities) {
                    arrayList.add(new UpdateActivityModel(activityJson.getId(), activityJson.getUuid(), importMoodsUseCase.idProvider.get(), activityJson.getTranslationId(), activityJson.getOrdinal(), activityJson.getCreatedAt(), activityJson.getUpdatedAt()));
                }
                return new UpdateMoodActivitiesModel(updateMoodModel, arrayList);
            }
            case 5: {
                Dashboard dashboard = (Dashboard) this.arg;
                OffsetDateTime year = (OffsetDateTime) obj;
                DashboardViewModel dashboardViewModel = dashboard.getViewModel();
                // Both bounds come from the same year value, so the query covers that one year.
                LocalDateTime firstDayOfYear = year.with(TemporalAdjusters.firstDayOfYear()).withHour(0).withMinute(0).withSecond(0).toLocalDateTime();
                LocalDateTime lastDayOfYear = year.with(TemporalAdjusters.lastDayOfYear()).withHour(0).withMinute(0).withSecond(0).toLocalDateTime();
                // getAverageType is read when each year arrives, so a later change only affects
                // years emitted after it.
                AverageMoodParams averageMoodParams = new AverageMoodParams(firstDayOfYear, lastDayOfYear, dashboardViewModel.getAverageType());
                Observable averageMoods = dashboardViewModel.averageMoodsUseCase.execute(averageMoodParams).toObservable();
                // A result maps to Empty or Loaded through code 6, and an error maps to
                // YearMoodState.Error through b_2.p.
                return averageMoods.map(new ArgMappingFunction(year, 6)).onErrorReturn(b_2.p);
            }
            case 6: {
                OffsetDateTime year = (OffsetDateTime) this.arg;
                List list = (List) obj;
                // An empty list gives Empty, but still with the year attached.
                return list.isEmpty() ? new YearMoodState.Empty(year) : new YearMoodState.Loaded(year, list);
            }
            case 7: {
                String query = (String) this.arg;
                // A null query throws NullPointerException on length(). Otherwise only its length
                // counts, so a single space counts as a search, and an empty page then gives
                // NothingFound.
                PagedList items = (PagedList) obj;
                // Without a query, an empty page is Empty. With a query, it is NoResults. A
                // non-empty page is always Loaded, whatever the query.
                return items.isEmpty() && query.length() == 0 ? new PagedState.Empty(items)
                        : !items.isEmpty() && query.length() == 0 ? new PagedState.Loaded(items)
                        : items.isEmpty() && query.length() > 0 ? new PagedState.NothingFound(items)
                        : new PagedState.Loaded(items);
            }
            case 8: {
                MoodsImportExportUseCases importExportHolder = (MoodsImportExportUseCases) this.arg;
                List parameters = (List) obj;
                // The list goes into CreateMoodEntriesParams as received and apply returns
                // execute's result; this branch does not subscribe to it.
                return importExportHolder.getCreateMoodsFromJsonUseCase().execute(new CreateMoodEntriesParams(parameters));
            }
            case 9: {
                ActivityRepositoryImpl activityRepository = (ActivityRepositoryImpl) this.arg;
                Activity activity = (Activity) obj;
                return activityRepository.activityDao.save(activity);
            }
            default: {
                MoodRepositoryImpl moodRepository = (MoodRepositoryImpl) this.arg;
                MoodAndActivities moodAndActivities = (MoodAndActivities) obj;
                // The item is saved through the repository's moodDao field, and save's return
                // value is passed back as the branch result.
                return moodRepository.moodDao.save(moodAndActivities);
            }
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        boolean sent;
        if (task.isSuccessful()) {
            // getResult is called only after isSuccessful is true, because on a failed task it
            // would throw.
            h5.x_2 reportResult = (h5.x_2) task.getResult();
            b0.b_2 logger = b0.b_2.p;
            logger.f("Crashlytics report successfully enqueued to DataTransport: " + reportResult.c());
            File fileB = reportResult.b();
            // A failed delete is only logged. The report still counts as sent.
            if (fileB.delete()) {
                logger.f("Deleted report file: " + fileB.getPath());
            } else {
                logger.r("Crashlytics could not delete report file: " + fileB.getPath());
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            sent = false;
        }
        return sent;
    }

    @Override
    public Object c() {
        // c() ignores id and delegates to a() of arg cast to p2.c_2, so any instance whose arg is
        // not that type throws ClassCastException here.
        return ((p2.c_2) this.arg).a();
    }
}
