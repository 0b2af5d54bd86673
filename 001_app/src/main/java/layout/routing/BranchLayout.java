package layout.routing;

public interface BranchLayout {

    void before();

    void after();
}
