package app.connector;

class DefaultBendHandler implements dr {
}
