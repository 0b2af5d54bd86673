package app.layout.angular;

class AngularLayouter {

    static boolean verbose = false;
}
