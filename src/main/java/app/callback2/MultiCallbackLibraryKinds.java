/*
 * Acts as one callback object whose behaviour is chosen by two fields set in the constructors:
 * `kind`, picked by the type of the target passed in, and `target`, which every method casts back
 * to the type it expects. a() either posts a gzip JSON request over HttpURLConnection and turns
 * the status into a result, or groups cursor rows into a map of sets. c() stores a newly available
 * component. g() and f() react to STOMP frames, and g() negotiates heartbeat intervals. h(), i()
 * and j() run setup work, task continuations or a latch countdown, depending on kind.
 */
package app.callback2;

/*
 * The parts of MultiCallback that R8 merged in from libraries (datatransport's CctTransportBackend
 * request, its SQLiteEventStore cursor reader and synchronization guard, Crashlytics' report
 * continuations, a CountDownLatch continuation, Remote Config's fetch continuation, OkHttp's
 * EventListener factory and the STOMP heartbeat predicate): kinds 0-9 and 23-25, with the
 * constructors that built them. They read non-public library internals and nothing in the app
 * uses them, so this file stays out of the build (build/excluded.txt; see the README).
 */
final class MultiCallbackLibraryKinds {
    /**
     * Kind 0 builds its result from the status code, an optional redirect URL and a long from the
     * response body; every other kind reads the argument as a Cursor. Any throwable, checked ones
     * included, leaves through the outer catch and sneakyThrow.
     */
    @Override
    public Object a(Object object) {
        try {
            switch (kind) {
                case 0: {
                    d_2 backend = (d_2) this.target;
                    d_2.a_2 request = (d_2.a_2) object;
                    Objects.requireNonNull(backend);
                    e.d_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms, but the read timeout comes from
                    // the backend. Redirects are not followed, so 301, 302 and 307 reach the
                    // status check below with their Location header.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries a key; with null it is
                    // left out.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        // The nested try blocks close the gzip stream and then the output stream.
                        // A failure while closing is added as suppressed to the first throwable,
                        // so the original error is the one that propagates.
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                q8.d_2 encoder = (q8.d_2) backend.a;
                                i4.o_2 body = request.b;
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                                encoder.a(body, bufferedWriter);
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException ex) {
                        e.d_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                        return new d_2.b_2(500, null, 0);
                    } catch (o8.c_2 | IOException ex) {
                        e.d_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                        return new d_2.b_2(400, null, 0);
                    }
                    int code = httpURLConnection.getResponseCode();
                    e.d_2.l("CctTransportBackend", "Status Code: " + code);
                    e.d_2.l("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    e.d_2.l("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, a 307 returns code 307 with a URL built from Location. new URL
                    // throws MalformedURLException if the header is absent or invalid.
                    if (code == 302 || code == 301 || code == 307) {
                        return new d_2.b_2(code, new URL(httpURLConnection.getHeaderField("Location")), 0);
                    }
                    // Any other non-200 code, such as 503, returns at once and the body is never
                    // read.
                    if (code != 200) {
                        return new d_2.b_2(code, null, 0);
                    }
                    d_2.b_2 response;
                    // The raw stream is closed by try-with-resources, and the gzip wrapper is
                    // closed separately. Only one long field of the parsed response is kept in the
                    // result.
                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        InputStream responseStream = inputStream;
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            responseStream = new GZIPInputStream(inputStream);
                        }
                        try {
                            m_2 logResponse = (m_2) s_2.a(new BufferedReader(new InputStreamReader(responseStream)));
                            long nextRequestMillis = logResponse.a;
                            response = new d_2.b_2(code, null, nextRequestMillis);
                        } catch (Throwable th5) {
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable th6) {
                                    th5.addSuppressed(th6);
                                }
                            }
                            throw th5;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    }
                    return response;
                }
                // Groups rows by the long in column 0; a HashSet is created the first time each id
                // appears. For example, rows (5,"a","b") and (5,"c","d") give key 5 a set of two
                // entries built from columns 1 and 2. The cursor is read to its end but not closed
                // here, and the method returns null.
                default: {
                    Map contextMap = (Map) this.target;
                    Cursor cursor = (Cursor) object;
                    g4.b_2 logger = o_2.v;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) contextMap.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            contextMap.put(id, set);
                        }
                        set.add(new o_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Runs once the provider can supply a value. The message is logged only when Log.isLoggable
     * allows debug level (3 is Log.DEBUG), and then provider.get() is stored through the
     * component's reference with set.
     */
    @Override
    public void c(u8.b_2 provider) {
        x7.b_2 nativeComponent = (x7.b_2) this.target;
        Objects.requireNonNull(nativeComponent);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.b.set((x7.a_2) provider.get());
    }


    /**
     * Returns false only for an UNKNOWN frame whose content is exactly one newline; every other
     * frame, known or not, returns true.
     */
    @Override
    public boolean g(Object object) {
        rh.b_2 heartBeatTask = (rh.b_2) this.target;
        sh.c_2 message = (sh.c_2) object;
        Objects.requireNonNull(heartBeatTask);
        String command = message.a;
        Objects.requireNonNull(command);
        switch (command) {
            // The heart-beat header holds two comma-separated numbers. Each local interval is
            // raised to the server's value only when the local one is positive. For example, with
            // clientInterval 10000, serverInterval 10000 and header "5000,20000", sending becomes
            // max(10000,20000)=20000 and listening becomes max(10000,5000)=10000.
            case "CONNECTED": {
                String heartBeat = message.b("heart-beat");
                if (heartBeat != null) {
                    String[] split = heartBeat.split(",");
                    int clientInterval = heartBeatTask.e;
                    if (clientInterval > 0) {
                        heartBeatTask.c = Math.max(clientInterval, Integer.parseInt(split[1]));
                    }
                    int serverInterval = heartBeatTask.d;
                    if (serverInterval > 0) {
                        heartBeatTask.b = Math.max(serverInterval, Integer.parseInt(split[0]));
                    }
                }
                // With both intervals at zero nothing is scheduled. Otherwise sending starts if
                // its interval is positive, and listening starts if its interval is positive, with
                // the current time stored right after.
                int sendInterval = heartBeatTask.c;
                if (sendInterval > 0 || heartBeatTask.b > 0) {
                    heartBeatTask.a = jd.a_2.a;
                    if (sendInterval > 0) {
                        Log.d("b", "Client will send heart-beat every " + heartBeatTask.c + " ms");
                        heartBeatTask.b();
                    }
                    if (heartBeatTask.b > 0) {
                        Log.d("b", "Client will listen to server heart-beat every " + heartBeatTask.b + " ms");
                        heartBeatTask.c();
                        heartBeatTask.f = System.currentTimeMillis();
                    }
                }
                break;
            }
            // Disposes the pending disposable, if there is one, then calls the method that starts
            // sending after CONNECTED. This way each outgoing frame restarts the send cycle and
            // does not add a second one.
            case "SEND": {
                qc.b_2 disposable = heartBeatTask.g;
                if (disposable != null) {
                    disposable.e();
                }
                heartBeatTask.b();
                break;
            }
            case "UNKNOWN":
                if ("\n".equals(message.c)) {
                    Log.d("b", "<<< PONG");
                    heartBeatTask.a();
                    return false;
                }
                break;
            // An incoming MESSAGE calls the same method as a PONG, so both count as activity from
            // the server.
            case "MESSAGE":
                heartBeatTask.a();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Kind 1 returns the target's k() result. Every other kind passes each element of the
     * collection from R() to initializer.c.a with 1, and returns null.
     */
    @Override
    public Object h() {
        switch (kind) {
            case 1:
                return ((o4.c_2) target).k();
            default:
                n4.l_2 initializer = (n4.l_2) this.target;
                Iterator<j4.i_2> it = com.belvelia.gongbizb2c.R().iterator();
                while (it.hasNext()) {
                    initializer.c.a(it.next(), 1);
                }
                return null;
        }
    }

    /**
     * Kind 7 checks whether the task succeeded. If so, it logs the report's session id, deletes
     * every file that the session filter selects from three persistence lists, and returns true;
     * otherwise it logs the task's exception and returns false. Every other kind counts the latch
     * down once and returns null.
     */
    @Override
    public Object i(i_2 task) {
        switch (kind) {
            case 7: {
                k0_2 reporter = (k0_2) this.target;
                Objects.requireNonNull(reporter);
                if (task.s()) {
                    z_2 report = (z_2) task.o();
                    String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    g_2 persistence = reporter.b;
                    String sessionId = report.b();
                    f8.b_2 filter = new f8.b_2(sessionId);
                    for (File file : (ArrayList<File>) (ArrayList) g_2.a(g_2.e(persistence.c, filter), g_2.e(persistence.e_4, filter),
                            g_2.e(persistence.d, filter))) {
                        file.delete();
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.n());
                return false;
            }
            default: {
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executor = n0_2.a;
                countDownLatch.countDown();
                return null;
            }
        }
    }

    /**
     * Ignores its argument and returns the result of applying g6.l_2.e to the target.
     */
    @Override
    public i_2 j(Object object) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        int[] fields = com.google.firebase.remoteconfig.internal.a_2.j;
        return g6.l_2.e(fetchResponse);
    }


    /**
     * Each constructor fixes kind from the type of its target, so the switches above depend only
     * on which constructor built the instance. For example, a CountDownLatch target gives kind 8,
     * which sends i() to its default branch.
     */
    public MultiCallback(k0_2 target)
    {
        kind = 7;
        this.target = target;
    }

    public MultiCallback(SQLiteDatabase target)
    {
        kind = 4;
        this.target = target;
    }


    public MultiCallback(com.google.firebase.remoteconfig.internal.a_2.a_3 target)
    {
        kind = 9;
        this.target = target;
    }


    public MultiCallback(d_2 target)
    {
        kind = 0;
        this.target = target;
    }


    public MultiCallback(Map target)
    {
        kind = 5;
        this.target = target;
    }

    public MultiCallback(CountDownLatch target)
    {
        kind = 8;
        this.target = target;
    }

    public MultiCallback(kd.b_2 target)
    {
        kind = 25;
        this.target = target;
    }

    public MultiCallback(n4.l_2 target)
    {
        kind = 2;
        this.target = target;
    }

    public MultiCallback(o4.c_2 target)
    {
        kind = 1;
        this.target = target;
    }

    public MultiCallback(o4.t_2 target)
    {
        kind = 3;
        this.target = target;
    }

    public MultiCallback(rh.b_2 target)
    {
        kind = 24;
        this.target = target;
    }


    public MultiCallback(x7.b_2 target)
    {
        kind = 6;
        this.target = target;
    }

    /**
     * Passes each frame to the target's i method; this target is the one the kind-25 constructor
     * stores.
     */
    @Override
    public void f(Object object) {
        ((kd.b_2) this.target).i((sh.c_2) object);
    }

    // Rethrows any throwable, checked ones included, without declaring it
}
