package layout.routing;

class Profile {

    private final int[] levels;

    Profile(int[] levels) {
        this.levels = levels.clone();
    }

    int size() {
        return levels.length;
    }

    int get(int level) {
        return levels[level];
    }

    void set(int level, int value) {
        levels[level] = value;
    }
}
