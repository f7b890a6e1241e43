package reader.worker;

/**
 * The reader's shared parts (its ReaderSettings: picture cache, shape table) bound to one
 * presenter, with the presenter's error reporter (logger).
 */
public class ReaderBinding extends ReaderSettings {
    public ReaderPresenter presenter;
    private ReaderWorker worker;

    public ReaderWorker logger() {
        if (worker == null) {
            worker = new ReaderWorker(this);
        }
        return worker;
    }
}
